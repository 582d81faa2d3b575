/*
 * Each frame copies the animator's value onto the view's opacity, so the animator must produce
 * Float values.
 */
package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import android.view.View

/** Sets [view]'s opacity to the animated value. */
class FadeInUpdateListener(private val view: View, @Suppress("UNUSED_PARAMETER") kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.alpha = animation.animatedValue as Float
    }
}
