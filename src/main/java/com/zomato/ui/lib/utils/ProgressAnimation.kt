/*
 * Animates a progress bar's value between two numbers as a view Animation.
 */
package com.zomato.ui.lib.utils

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/** Moves a progress bar from [from] to [to]. */
class ProgressAnimation(private val progressBar: ProgressBar, private val from: Float, private val to: Float) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // The blend is linear and truncated: from 20 to 75 at time 0.5 gives 47.5, which is set as
        // 47.
        progressBar.progress = (from + (to - from) * interpolatedTime).toInt()
    }
}
