package com.application.zomato.tabbed.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends the PiP container's ease-back: a view's animator keeps its listener, so it is dropped here.
 */
class CameraDeviceCallbacks(val activity: HomeActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.getBinding().pipContainer.animate().setListener(null)
    }
}
