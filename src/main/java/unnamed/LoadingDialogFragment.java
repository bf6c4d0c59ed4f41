/*
 * Full-screen loading dialog that the user cannot cancel. onCreateView configures the window and
 * style and inflates dialog_loading, and onStart sizes the window to the display with a tinted
 * background and no dimming.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.brisarix.mypoint.R;

public final class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                window.requestFeature(1);
            }
        }
        setStyle(1, R.style.dialog_loading);
        // Back presses and outside taps do not dismiss it, so whoever shows it must dismiss it.
        setCancelable(false);

        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.dialog_loading, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        final Window window = (dialog == null ? null : dialog.getWindow());
        // This throws if the dialog or its window is missing, so onStart relies on the dialog
        // already existing.
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(R.color.white_trans_30);
        // With a dim amount of zero, only the background drawable sits over the content behind the
        // dialog.
        window.setDimAmount(0f);
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();

        // Taking width and height from the display metrics in pixels makes the window cover the
        // screen.
        layoutParams.width = displayMetrics.widthPixels;
        layoutParams.height = displayMetrics.heightPixels;

        window.setLayout(layoutParams.width, layoutParams.height);
    }
}
