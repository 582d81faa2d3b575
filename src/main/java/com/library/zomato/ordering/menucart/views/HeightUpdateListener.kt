package com.library.zomato.ordering.menucart.views

import android.animation.ValueAnimator
import android.view.View
import com.zomato.ui.android.utils.ViewUtils

/** Moves [view]'s height from [from] towards [to] by the animated amount (the size of the change so far). */
class HeightUpdateListener(private val view: View, private val from: Int, private val to: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val moved = animation.animatedValue as Int
        ViewUtils.setViewHeight(view, if (to >= from) from + moved else from - moved)
    }
}
