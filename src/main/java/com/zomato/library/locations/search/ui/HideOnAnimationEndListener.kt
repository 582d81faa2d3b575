/*
 * When an animation ends, this listener hides the FrameLayout and sets its x back to 0.
 * keepVisible is a constant false, so that branch always runs, and start, cancel and repeat do
 * nothing.
 */
package com.zomato.library.locations.search.ui

import android.animation.Animator
import android.view.View
import android.widget.FrameLayout

class HideOnAnimationEndListener(val view: FrameLayout) : Animator.AnimatorListener {

    val keepVisible = false

    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

        if (!keepVisible) {
            view.visibility = View.GONE
            view.x = 0f
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

}
