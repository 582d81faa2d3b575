package com.zomato.ui.lib.utils

import android.animation.Animator
import android.view.View

/** Tap animations; [listener] hears when one ends. */
class ClickAnimationHelper(private val listener: Animator.AnimatorListener?) {
    /** Shrinks the view to [scale] and back, over [duration] s each way ([delay] s before it starts). */
    fun animateScale(view: View?, scale: Float, duration: Float, delay: Float) {
        view ?: return
        view.animate().scaleX(scale).scaleY(scale).setStartDelay((delay * 1000).toLong()).setDuration((duration * 1000).toLong())
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setListener(listener).start() }.start()
    }
}
