/*
 * Finishes a bounce. When the shrink animation ends, it starts a 100 ms scale from 70% back to
 * full size about the view's centre, then calls the callback.
 */
package com.application.zomato.animations

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/** Once [view] has shrunk, scales it back to full size and tells [callback]. */
class BounceAnimationListener(private val callback: BounceAnimationCallback, private val view: View) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit

    override fun onAnimationEnd(animation: Animation) {
        val grow = ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        grow.duration = 100L
        view.startAnimation(grow)
        // The callback runs as soon as the grow starts, not when it ends, because no listener is
        // set on the grow animation.
        callback.onBounceEnd()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
