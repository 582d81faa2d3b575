package com.library.zomato.ordering.postordercart.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** Hides the full-page confetti once it has played. */
class ConfettiAnimatorListener(private val fragment: POCFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.fullPageConfettiView.visibility = View.GONE
    }
}
