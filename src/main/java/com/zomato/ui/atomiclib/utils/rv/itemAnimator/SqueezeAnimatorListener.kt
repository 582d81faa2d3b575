/*
 * Listens to one holder's move ViewPropertyAnimator for SqueezeItemAnimator. It must be attached
 * before the animation starts, because onAnimationStart reports the start.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

/** Tells [animator] when a holder's move starts and ends; a cancelled move puts the view back in place. */
class SqueezeAnimatorListener(
    private val animator: SqueezeItemAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val deltaX: Int,
    private val view: View,
    private val deltaY: Int,
    private val animation: ViewPropertyAnimator,
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(a: Animator) = animator.dispatchMoveStarting(holder)

    override fun onAnimationCancel(a: Animator) {
        // Only a moved axis is reset. Android calls onAnimationEnd after a cancel too, and that
        // call does the cleanup.
        if (deltaX != 0) view.translationX = 0f
        if (deltaY != 0) view.translationY = 0f
    }

    override fun onAnimationEnd(a: Animator) {
        // The view's animate() returns the same animator each time, so detaching stops a later
        // animation on this view from calling this listener again.
        animation.setListener(null)
        view.setHasTransientState(false)
        animator.dispatchMoveFinished(holder)
        animator.pendingRemovals.remove(holder)
    }
}
