package com.zomato.android.zcommons.popups

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import kotlin.jvm.internal.Ref

/** The app's alert popups; at most one is shown at a time. */
object BaseAlertPopupUtils {
    @JvmStatic
    var isDialogShowing = false

    /** The caller of an alert popup. */
    interface PopupCallbacks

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
