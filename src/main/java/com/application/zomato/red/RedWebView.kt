/*
 * Shows a full-screen WebView and loads the URL from the model in its intent; newIntent builds
 * that intent under the key onCreate reads.
 */
package com.application.zomato.red

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.red.webview.WebViewIntentModel

/** The in-app web page: loads the URL of its WebViewIntentModel. */
class RedWebView : AppCompatActivity() {

    lateinit var webView: WebView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        (intent.getSerializableExtra(EXTRA_MODEL) as? WebViewIntentModel)?.let { webView.loadUrl(it.url) }
    }

    companion object {
        /**
         * Shared by newIntent and onCreate; a missing extra, or one of another type, leaves the
         * page blank.
         */
        private const val EXTRA_MODEL = "web_view_intent_model"

        @JvmStatic
        fun newIntent(context: Context, model: WebViewIntentModel): Intent =
            Intent(context, RedWebView::class.java).putExtra(EXTRA_MODEL, model)
    }
}
