/*
 * Turns a plain callback into an Animator listener that calls it from onAnimationEnd, which
 * Android also sends after a cancel.
 */
package com.library.zomato.ordering.menucart.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Runs [onEnd] when the animation ends. */
class AnimationEndListener(private val onEnd: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) = onEnd()
}
