package com.google.android.exoplayer2.ui

import android.animation.AnimatorSet
import android.view.View

/**
 * Stand-in for ExoPlayer 2's StyledPlayerControlViewLayoutManager (not served; R8 named it p): the controls that fade
 * in and out together (b, c, e); b(value) moves the overflow controls in by the animated fraction, fading the time
 * view out as they come; m shows the controls again.
 */
class p(@JvmField val b: View?, @JvmField val c: View?, @JvmField val e: View?, private val timeView: View?) {
    @JvmField val m = AnimatorSet()

    fun b(animatedValue: Float) {
        timeView?.alpha = 1 - animatedValue
    }
}
