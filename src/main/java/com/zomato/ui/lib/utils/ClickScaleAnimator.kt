/*
 * Shrinks a tapped view, then scales it back to full size and runs the end action.
 */
package com.zomato.ui.lib.utils

import android.view.View

/** Shrinks a tapped view and lets it spring back. */
class ClickScaleAnimator(private val endAction: Runnable?) {
    fun animateClick(view: View?, scale: Float, downFraction: Float, upFraction: Float) {
        view ?: return
        // Both phases are fractions of one second: a downFraction of 0.15 gives 150 ms on the way
        // down.
        val duration = 1000L
        view.animate().scaleX(scale).scaleY(scale).setDuration((duration * downFraction).toLong()).withEndAction {
            view.animate().scaleX(1f).scaleY(1f).setDuration((duration * upFraction).toLong()).withEndAction(endAction)
        }
    }
}
