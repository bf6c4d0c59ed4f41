/*
 * Drives a fragment's loading state from WebView page events. When a page starts, the web view is
 * hidden and the progress bar is shown, and when it finishes the reverse happens. A main-frame
 * load error hides both views and shows an error dialog through the fragment's dialog helper.
 * Views are looked up through the fragment's root view on each event rather than held in fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brisarix.mypoint.R;

public final class WebViewPageClient extends WebViewClient {

    public final BaseFragment fragment;

    public WebViewPageClient(BaseFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        View view = fragment.getView();
        ((WebView) (view == null ? null : view.findViewById(ViewIds.webView))).setVisibility(View.VISIBLE);
        View view2 = fragment.getView();
        ((ProgressBar) (view2 != null ? view2.findViewById(ViewIds.loading) : null)).setVisibility(View.GONE);
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        View view = fragment.getView();
        ((WebView) (view == null ? null : view.findViewById(ViewIds.webView))).setVisibility(View.INVISIBLE);
        View view2 = fragment.getView();
        ((ProgressBar) (view2 != null ? view2.findViewById(ViewIds.loading) : null)).setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest req, WebResourceError rerr) {
        super.onReceivedError(webView, req, rerr);
        // Errors from subresources such as images or scripts are ignored, so one failed asset does
        // not replace the whole page with an error.
        if (!req.isForMainFrame()) return;
        View view = fragment.getView();
        ((ProgressBar) (view == null ? null : view.findViewById(ViewIds.loading))).setVisibility(View.GONE);
        View view2 = fragment.getView();
        ((WebView) (view2 != null ? view2.findViewById(ViewIds.webView) : null)).setVisibility(View.GONE);
        String string = fragment.getResources().getString(R.string.dialog_title);
        String string2 = fragment.getString(R.string.common_error);
        fragment.getDialogHelper().show(string, string2, "", false, null);
    }
}
