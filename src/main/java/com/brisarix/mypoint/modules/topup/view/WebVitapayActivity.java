/*
 * Hosts the web payment page whose address arrives as the "url" extra and reports the outcome to
 * the caller. A WebViewClient checks each navigation. URLs starting with one of the two localhost
 * success prefixes finish with RESULT_OK, the two failure prefixes finish with RESULT_CANCELED,
 * and any other URL loads normally. The system back key first walks back through web history. The
 * toolbar back button finishes immediately, leaving Android's default RESULT_CANCELED.
 */
package com.brisarix.mypoint.modules.topup.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatImageButton;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.base.BaseActivity;

import unnamed.ViewIds;

public final class WebVitapayActivity extends BaseActivity {
    
    private final void onBackButtonClicked(View view) {
        finish();
    }
    
    @Override
    public void onBackPressed() {
        // Stepping back inside the WebView first keeps the user in the payment flow. The activity
        // is left only when there is no page history.
        if (((WebView) (findViewById(ViewIds.webview))).canGoBack()) {
            ((WebView) (findViewById(ViewIds.webview))).goBack();
        } else {
            super.onBackPressed();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((AppCompatImageButton) (findViewById(ViewIds.backButton))).setOnClickListener(
                new View.OnClickListener() {
                    public final void onClick(View view) {
                        onBackButtonClicked(view);
                    }
                });
        ((WebView) (findViewById(ViewIds.webview))).setWebViewClient(new WebViewClient());
        // A missing extra becomes the text "null", which is then loaded as a URL.
        Intent intent = getIntent();
        ((WebView) (findViewById(ViewIds.webview))).loadUrl(String.valueOf(intent == null ? null : intent.getStringExtra("url")));
        ((WebView) (findViewById(ViewIds.webview))).getSettings().setJavaScriptEnabled(true);
        ((WebView) (findViewById(ViewIds.webview))).getSettings().setDomStorageEnabled(true);
        ((WebView) (findViewById(ViewIds.webview))).getSettings().setSupportZoom(true);
        ((WebView) (findViewById(ViewIds.webview))).setWebViewClient(new WebViewClient() {
            
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean shouldOverride;
                // Matching uses startsWith, so redirects carrying query parameters after these
                // prefixes still count. These localhost targets are intercepted and never actually
                // loaded.
                if (!String.valueOf(url).startsWith(
                        "https://localhost/paymentGatewayRequestSuccessful") &&
                        !String.valueOf(url).startsWith(
                                "https://localhost/paymentGatewayAutoDebitRequestSuccessful")) {
                    if (!String.valueOf(url).startsWith("https://localhost/paymentGatewayRequestFailed")
                            && !String.valueOf(url).startsWith(
                            "https://localhost/paymentGatewayAutoDebitRequestFailed")) {
                        // The default client returns false here, so the WebView loads any
                        // non-result URL itself.
                        shouldOverride = super.shouldOverrideUrlLoading(view, url);
                    } else {
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                        shouldOverride = true;
                    }
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                    shouldOverride = true;
                }
                return shouldOverride;
            }
        });
    }
}
