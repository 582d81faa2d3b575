package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import android.view.View

/** Moves [view] down by the animated offset (px; negative is above its place). */
class SlideInUpdateListener(private val view: View, @Suppress("UNUSED_PARAMETER") kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.translationY = (animation.animatedValue as Int).toFloat()
    }
}
