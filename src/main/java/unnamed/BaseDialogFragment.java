package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialogs shown as fragments (confirmations, loading, friend picker, messages). A
 * dismiss before the dialog was shown, or after its host went away, is dropped instead of
 * throwing, since the screens dismiss them from result callbacks.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    @Override
    public void dismiss() {
        if (isAdded()) {
            super.dismiss();
        }
    }
}
