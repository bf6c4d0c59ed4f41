/*
 * Opens the URL passed by createIntent in a WebView with JavaScript and DOM storage on, under the
 * title passed with it. The WebViewClient keeps links inside the view and shows the progress bar
 * at each page start, hiding it at each finish. onBackPressed walks the view's history first and
 * leaves the screen only when there is none.
 */
package com.brisarix.mypoint.modules.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

/**
 * Shows a web page inside the app under a title, e.g. a challenge game of the member's joinings.
 * Links stay in the page's web view; back goes back in the page's history before closing.
 */
public final class WebViewInAppActivity extends BaseActivity {
    public static final String EXTRA_TITLE = "web_view_title";
    public static final String EXTRA_URL = "web_view_url";

    private WebView webView;

    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewInAppActivity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_in_app);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // A missing title shows as an empty title bar rather than null.
        setTitleText(title == null ? "" : title);
        final ProgressBar loading = findViewById(R.id.progress_loading);
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets this WebView load the link itself instead of handing it to
                // another app.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loading.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loading.setVisibility(View.GONE);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no URL nothing loads and onPageFinished never comes, so the bar is hidden here
        // instead.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else {
            loading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // webView is set only in onCreate, hence the null check before asking it for history.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
