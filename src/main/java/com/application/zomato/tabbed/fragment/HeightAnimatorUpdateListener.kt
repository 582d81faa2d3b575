/*
 * Drives a view's height from an animated integer and grows the fragment's header container
 * alongside it, so the header keeps room for the view.
 */
package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import android.view.View

class HeightAnimatorUpdateListener(
    val targetHeight: Int,
    val heightOffset: Int,
    val view: View,
    val fragment: TabsFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        val h = animator.animatedValue as Int
        view.layoutParams?.height = h
        view.requestLayout()

        val currentHeight = fragment.headerContainer?.layoutParams?.height ?: 0

        // Grow the container along with the view, capped at targetHeight
        if (currentHeight < targetHeight) {
            // With targetHeight 300 and heightOffset 100, h 150 sets 250 and h 250 sets min(300,
            // 350) = 300. Later frames skip this branch because 300 is not below 300, and the
            // container is never shrunk here.
            fragment.headerContainer?.layoutParams?.height = Math.min(targetHeight, heightOffset + h)
            fragment.headerContainer?.requestLayout()
        }
    }
}
