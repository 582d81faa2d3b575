package com.zomato.android.zcommons.popups

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import kotlin.jvm.internal.Ref

/** The app's alert popups; at most one is shown at a time. */
object BaseAlertPopupUtils {
    @JvmStatic
    var isDialogShowing = false

    /** The caller of an alert popup. */
    interface PopupCallbacks

    /** Shows [alertData]'s alert over [activity]; nothing while another one is up. */
    @JvmStatic
    fun showAlert(source: String?, context: Context?, activity: Activity?, alertData: AlertData, callbacks: PopupCallbacks?) {
        val host = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        if (isDialogShowing) return
        isDialogShowing = true
        AlertDialog.Builder(host)
            .setMessage(alertData.positiveAction?.text)
            .setPositiveButton(alertData.positiveAction?.text ?: "OK", null)
            .setOnDismissListener { isDialogShowing = false }
            .show()
    }

    /** Hides the popup's confetti once it has played. */
    class ConfettiAnimationListener(
        private val lottieRef: Ref.ObjectRef<ZLottieAnimationView?>,
        private val popupCallbacks: PopupCallbacks?,
    ) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            lottieRef.element?.visibility = View.GONE
        }
    }
}
