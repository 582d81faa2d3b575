package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Clears the snippet's gradient once its colour switch has run. */
class ColorSwitchAnimatorListener(private val snippet: ZV2ImageTextSnippetType44) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        snippet.clearGradientColors()
    }
}
