/*
 * Animates the container back to zero vertical translation over 150 ms with a fast-out-slow-in
 * curve. Animation events go to a CameraDeviceCallbacks listener built on the activity.
 */
package com.application.zomato.tabbed.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class HomeTranslateRunnable(val container: ConstraintLayout, val activity: HomeActivity) : Runnable {
    override fun run() {
        container.animate()
            .setDuration(150L)
            .setInterpolator(FastOutSlowInInterpolator())
            .translationY(0f)
            .setListener(
                CameraDeviceCallbacks(
                    activity
                )
            )
    }
}
