package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView

/** Ends one row's fade-in: the row is fully shown, the animator freed and the add reported finished. */
class ViewPropertyAnimatorListenerV2(
    private val view: View,
    private val animator: ViewPropertyAnimator,
    private val holder: RecyclerView.ViewHolder,
    private val itemAnimator: BounceBackItemAnimatorV2
) : AnimatorListenerAdapter() {

    override fun onAnimationCancel(animation: Animator) {
        view.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animator) {
        animator.setListener(null)
        itemAnimator.dispatchAddFinished(holder)
        itemAnimator.addAnimations.remove(holder)
    }
}
