package com.application.zomato.tabbed.home

import android.animation.ValueAnimator
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type44.ZV2ImageTextSnippetType44

/** An animator's update step for the view in [target]; [kind] selects the step. */
class AnimatorUpdateAction(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            9 -> with(target as ZV2ImageTextSnippetType44) {
                radius = animation.animatedValue as Int
                invalidate()
            }
        }
    }
}
