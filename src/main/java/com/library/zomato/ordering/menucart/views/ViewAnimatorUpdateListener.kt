package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import android.view.View

/** Applies an animation's value to [view]; kind 4 makes the value (a float) the view's width. */
class ViewAnimatorUpdateListener(val view: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (kind == 4) {
            view.layoutParams?.width = (animation.animatedValue as Float).toInt()
            view.requestLayout()
        }
    }
}
