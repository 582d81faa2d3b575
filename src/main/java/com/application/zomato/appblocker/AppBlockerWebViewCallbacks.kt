/*
 * Drives the app-blocker dialog's overlay from web view events and intercepts each navigation the
 * page attempts. Page start shows progress and content, an error shows the fragment's error view,
 * and finish hides progress only if no error came since the last start. Internal links are read
 * for query parameters that dismiss the dialog, open an outside page or change the landing page,
 * and mailto links open an email to the given address.
 */
package com.application.zomato.appblocker

import android.net.MailTo
import android.net.Uri
import android.text.TextUtils
import com.application.zomato.R
import com.application.zomato.app.CommonsKitCommunicatorImpl
import com.application.zomato.feedback.FeedbackUtils
import com.library.zomato.commonskit.UrlUtils
import com.zomato.android.zcommons.webview.helpers.WebViewCallback
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.zdatakit.utils.Utils
import kotlin.reflect.p

class AppBlockerWebViewCallbacks(val fragment: AppBlockerWebViewDialogFragment) : WebViewCallback {
    /**
     * Set by onPageError and cleared at each onPageStarted; it stops onPageFinished from hiding
     * progress over an error.
     */
    var loadFailed = false

    override fun onPageStarted() {
        fragment.overlayViewHolder.setProgressVisible(true)
        fragment.overlayViewHolder.setNoContentVisible(false)
        fragment.overlayViewHolder.setContentVisible(true)
        loadFailed = false
    }

    override fun onPageFinished(url: String?) {
        if (!loadFailed)
            fragment.overlayViewHolder.setProgressVisible(false)
    }

    override fun onPageError(error: String?) {
        loadFailed = true
        fragment.showError(error, false)
    }

    /**
     * Always returns true, so the web view never loads a URL itself; a URL that is neither
     * internal nor mailto is dropped.
     */
    override fun shouldOverrideUrlLoading(url: String?): Boolean {
        val uri = Uri.parse(url)
        if (url != null && UrlUtils.isInternalUrl(url)) {
            val pageToLoad = uri.getQueryParameter(fragment.queryKey)
            // Matching ignores case. This dismiss path and the dismiss=true check below are
            // independent, so one URL can trigger both.
            if (fragment.queryValue.equals(pageToLoad, true)) {
                fragment.dismiss()
                fragment.listener?.onDismiss()

                val activity = fragment.activity

                if (activity != null) {
                    (p.l as CommonsKitCommunicatorImpl).onAppBlockerDismissed(activity)
                }
            }

            val dimss: Boolean? = uri?.getBooleanQueryParameter("dismiss", false)
            if (dimss != null && dimss) {
                fragment.dismiss()
                fragment.listener?.onDismiss()
            }

            // external_page wins over landing_page: a URL carrying both opens the outside page and
            // leaves the landing page unchanged. A Play Store details link for this app's package
            // goes to the store, and any other value goes to the external URL helper.
            if (!TextUtils.isEmpty(uri?.getQueryParameter("external_page"))) {
                if (fragment.activity != null) {
                    val externalPage = uri?.getQueryParameter("external_page")
                    when {
                        externalPage?.contains("play.google.com/store/apps/details?id=com.application.zomato") == true -> {
                            Utils.openPlayStore(fragment.activity!!, externalPage)
                        }
                        else -> {
                            Utils.openExternalUrl(fragment.activity!!, externalPage, null)
                        }
                    }
                }
            } else {
                // For an internal URL carrying landing_page=x, landingPage becomes x, the
                // controller's url is updated through the listener, and the page reloads.
                val landing = uri?.getQueryParameter("landing_page")
                if (!TextUtils.isEmpty(landing)) {
                    fragment.landingPage = landing
                    fragment.listener?.onUrlUpdated(landing)
                    fragment.reloadPage()
                }
            }
        } else if (url != null && url.startsWith("mailto:")) {
            val mailTo = MailTo.parse(url)
            val emailTo = mailTo?.to ?: ""
            // A mailto link without an address opens nothing.
            if (!TextUtils.isEmpty(emailTo))
                FeedbackUtils.sendEmail(
                    fragment.activity,
                    arrayOf(emailTo), "",
                    ResourceUtils.getString(R.string.ui_kit_send_mail), 1500
                )
        }

        return true
    }
}
