package unnamed;

import androidx.fragment.app.Fragment;

/**
 * The fragment whose web page WebViewPageClient follows (its view has webView and loading). It
 * holds the dialog helper that the client shows a load error with, made on first use.
 */
public class HostFragment extends Fragment {
    private AlertDialogHelper dialogHelper;

    public static AlertDialogHelper getDialogHelper(HostFragment fragment) {
        if (fragment.dialogHelper == null) {
            fragment.dialogHelper = new AlertDialogHelper(fragment.requireContext());
        }
        return fragment.dialogHelper;
    }
}
