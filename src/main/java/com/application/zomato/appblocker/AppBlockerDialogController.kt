/*
 * Shows and dismisses one AppBlockerWebViewDialogFragment on an activity held by a weak reference,
 * tracking visibility in isShown so repeated show calls add the dialog only once. The fragment's
 * listener reports dismissal and landing-page changes back here, which keeps url current for the
 * next show.
 */
package com.application.zomato.appblocker

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.internal.measurement.p0
import com.zomato.zdatakit.utils.Utils
import java.lang.ref.WeakReference

class AppBlockerDialogController(cancelable: Boolean, activity: WeakReference<Activity>?, url: String?) :
    AppBlockerDialogLauncher {

    var url: String? = url
    val activityRef: WeakReference<Activity?>
    var isShown = false

    interface Listener {
        fun onDismiss()
        fun onUrlUpdated(url: String?)
    }

    val fragment = AppBlockerWebViewDialogFragment().apply {
        arguments = Bundle().apply { putString("url", url) }
    }

    init {
        // Rewraps the referent, so a null WeakReference argument yields an empty reference and
        // show then does nothing.
        activityRef = WeakReference(activity?.get())
        fragment.setCancelable(cancelable)
    }

    /**
     * onDismiss resets isShown so a later show works again; onUrlUpdated keeps url in step with
     * the page the dialog moved to.
     */
    val listener = object : Listener {
        override fun onDismiss() {
            p0.k = null
            isShown = false
        }

        override fun onUrlUpdated(url: String?) {
            this@AppBlockerDialogController.url = url
        }
    }

    override fun show() {
        val activity = activityRef.get()
        if (activity is AppCompatActivity) {
            val fragmentManager = activity.supportFragmentManager
            if (!isShown) {
                // landingPage comes from the current url rather than the bundle argument fixed at
                // construction, so updates from onUrlUpdated take effect.
                fragment.landingPage = url
                if (!Utils.isActivityInvalid(activityRef.get())) {
                    fragment.show(fragmentManager, AppBlockerWebViewDialogFragment.TAG)
                    fragment.listener = listener
                    isShown = true
                }
            }
        }
    }

    override fun dismiss() {
        if (isShown) {
            fragment.dismiss()
            fragment.listener = null
            isShown = false
        }
    }
}
