package com.google.android.exoplayer2.ui

import android.view.View

/**
 * Stand-in for ExoPlayer 2's StyledPlayerControlViewLayoutManager (not served; R8 named it p): b moves the overflow
 * controls in by the animated fraction, fading the time view out as they come.
 */
class p(private val timeView: View?) {
    fun b(animatedValue: Float) {
        timeView?.alpha = 1 - animatedValue
    }
}
