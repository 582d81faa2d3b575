package com.zomato.ui.atomiclib.utils.rv.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

class AnimatorUtil {
    companion object {
        /** Fades the view in to full opacity over [duration] ms; the caller starts it. */
        @JvmStatic
        fun fadeIn(view: View, duration: Long): Animator =
            ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 1f).setDuration(duration)

        /** Fades the view out to transparent over [duration] ms; the caller starts it. */
        @JvmStatic
        fun fadeOut(view: View, duration: Long): Animator =
            ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, 0f).setDuration(duration)

        /** Slides the view in from below its height, or out of it when [reverse]; the caller starts it. */
        @JvmStatic
        fun createViewAnimator(view: View, reverse: Boolean = false): Animator {
            val height = view.height.toFloat()
            return ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, if (reverse) 0f else height, if (reverse) height else 0f).setDuration(300)
        }

        /** Slides the view in ([isVisible]) or out; the caller starts it. */
        @JvmStatic
        fun getVisibilityAnimator(view: View, isVisible: Boolean): Animator = createViewAnimator(view, !isVisible)

        /** Grows (or shrinks) the view to [scale] over [duration] ms; the caller starts it. */
        @JvmStatic
        fun scaleView(view: View, duration: Long, scale: Float): Animator = AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(view, View.SCALE_X, scale), ObjectAnimator.ofFloat(view, View.SCALE_Y, scale))
            this.duration = duration
        }

        /** Fades the view to [alpha] over [duration] ms; the caller starts it. */
        @JvmStatic
        fun floatAnimator(view: View, duration: Long, alpha: Float): Animator =
            ObjectAnimator.ofFloat(view, View.ALPHA, view.alpha, alpha).setDuration(duration)
    }
}
