/*
 * Shows a web page whose address comes from the launching intent's "VIEW_LINK" extra, and shows
 * that address as the title. onCreate sets up the web view and the two buttons. Back navigation
 * steps through the web view's page history before the activity is left, whether it comes from the
 * hardware key, the system back or the on-screen button. The copy button puts the title text on
 * the clipboard. Views are looked up on each property access, so they are usable only after
 * setContentView.
 */
package com.brisarix.mypoint.dialog.ads

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import unnamed.AdsWebViewClient
import unnamed.ViewIds

class AdsWebViewActivity : BaseActivity() {
    /**
     * Each access calls findViewById again, and the !! throws if the layout has no view with this
     * id.
     */
    private val webView: WebView
        get() = findViewById<WebView>(ViewIds.webView)!!

    private val tv_title: TextView
        get() = findViewById<TextView>(ViewIds.tv_title)!!

    private val backButton: ImageButton
        get() = findViewById<ImageButton>(ViewIds.backButton)!!

    private val coppyButton: ImageButton
        get() = findViewById<ImageButton>(ViewIds.coppyButton)!!

    /**
     * Goes back one page while history exists, and closes the activity only when none is left.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
            finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ads_webview)
        // Lays the content out as if the status bar were hidden, while the stable flag keeps the
        // insets fixed.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        // With no extras or no "VIEW_LINK", nothing is loaded and no key listener is set, but both
        // buttons are still wired below.
        intent.extras?.apply {
            getString("VIEW_LINK")?.also {
                tv_title.text = it
                webView.settings.javaScriptEnabled = true
                // The client is installed before loadUrl, so it also handles this first load.
                webView.webViewClient = AdsWebViewClient(this@AdsWebViewActivity)

                webView.loadUrl(it)
                with(webView) {
                    canGoBack()
                    this.setOnKeyListener(this@AdsWebViewActivity::handleWebKey)
                }
            }
        }

        backButton.setOnClickListener(this::handleBackClick)

        coppyButton.setOnClickListener(this::handleCopyClick)
    }

    /**
     * Consumes only a released back key when there is history. Every other key, and the press
     * itself, returns false so normal handling continues.
     */
    private fun handleWebKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
                    webView.goBack()
                    return true
                }
            }
        }
        return false
    }

    private fun handleCopyClick(view: View) {
        val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // Copies the title, which onCreate set to the loaded address, labelled with the app name.
        val clip = ClipData.newPlainText(getString(R.string.app_name), tv_title.text)
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Sends the on-screen button through the same history-first logic as system back.
     */
    private fun handleBackClick(view: View) {
        onBackPressed()
    }
}
