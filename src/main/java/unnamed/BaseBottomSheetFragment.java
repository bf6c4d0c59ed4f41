package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The app's bottom sheets (PIN entry, top-up, carrier and gender pickers). A dismiss before the
 * sheet was shown, or after its host went away, is dropped instead of throwing.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }
}
