package com.application.zomato.appblocker

import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.application.zomato.R
import com.zomato.ui.atomiclib.snippets.NoContentView

/**
 * The full-screen web page that blocks the app. Its links are handled by
 * [AppBlockerWebViewCallbacks]; a link whose [queryKey] parameter is [queryValue] lets the user
 * through.
 */
class AppBlockerWebViewDialogFragment : DialogFragment() {
    /** The page to load; null loads the url the dialog was made with. */
    var landingPage: String? = null
    var listener: AppBlockerDialogController.Listener? = null
    val queryKey = "page_to_load"
    val queryValue = "home"
    lateinit var overlayViewHolder: OverlayViewHolder
    private var webView: WebView? = null

    /** The loader, the error view and the page: which of them shows. */
    class OverlayViewHolder(val progress: View, val noContentView: NoContentView, val content: View) {
        fun setProgressVisible(visible: Boolean) {
            progress.visibility = if (visible) View.VISIBLE else View.GONE
        }

        fun setNoContentVisible(visible: Boolean) {
            noContentView.visibility = if (visible) View.VISIBLE else View.GONE
        }

        fun setContentVisible(visible: Boolean) {
            content.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_app_blocker_webview, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val page = view.findViewById<WebView>(R.id.web_view)
        overlayViewHolder = OverlayViewHolder(view.findViewById(R.id.progress), view.findViewById(R.id.no_content_view), page)
        // A tap on the error view loads the page again.
        overlayViewHolder.noContentView.setOnClickListener(AppBlockerCallbacks(this, 0))
        val callbacks = AppBlockerWebViewCallbacks(this)
        page.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = callbacks.onPageStarted()
            override fun onPageFinished(view: WebView?, url: String?) = callbacks.onPageFinished(url)
            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) =
                callbacks.onPageError(description)
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                callbacks.shouldOverrideUrlLoading(url)
        }
        webView = page
        reloadPage()
    }

    /** The controller hears of the back key's dismissal; the page's links report their own. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismiss()
    }

    /** Loads the landing page again, or the first url when there is none. */
    fun reloadPage() {
        val url = landingPage ?: arguments?.getString("url") ?: return
        webView?.loadUrl(url)
    }

    /** Shows [error] in place of the page; [noInternet] picks the no-connection kind. */
    fun showError(error: String?, noInternet: Boolean) {
        overlayViewHolder.setProgressVisible(false)
        overlayViewHolder.setContentVisible(false)
        overlayViewHolder.noContentView.setNoContentViewType(if (noInternet) NoContentView.TYPE_NO_INTERNET else NoContentView.TYPE_ERROR)
        overlayViewHolder.noContentView.setMessage(error)
        overlayViewHolder.setNoContentVisible(true)
    }

    companion object {
        const val TAG = "AppBlockerWebViewDialogFragment"
    }
}
