package com.zomato.android.zcommons.referralScratchCard.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Once the card has grown, it settles back to its own size. */
class ScratchCardV2AnimatorListener(private val activity: DetailedScratchCardActivityV2) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.binding.cardView.animate().scaleX(1f).scaleY(1f).start()
    }
}
