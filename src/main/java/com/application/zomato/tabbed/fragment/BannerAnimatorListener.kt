/*
 * Counts how many times a banner Lottie animation has played. When the animation starts, it pauses
 * the animation if the fragment's curtain config asks for that and the banner media is an
 * animation.
 */
package com.application.zomato.tabbed.fragment

import android.animation.Animator
import com.zomato.ui.atomiclib.data.image.AnimationData

class BannerAnimatorListener(val fragment: TabsFragment, val animationData: AnimationData) :
    Animator.AnimatorListener {
    /**
     * A repeat and the end each add one, so a run that repeats twice and then ends counts three
     * plays.
     */
    override fun onAnimationRepeat(animation: Animator) {
        animationData.lottiePlayedCount = animationData.lottiePlayedCount + 1
    }

    override fun onAnimationEnd(animation: Animator) {
        animationData.lottiePlayedCount = animationData.lottiePlayedCount + 1
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        fragment.searchHeaderData?.curtainData?.let {
            if (it.config?.shouldPauseBannerAnimation == true && it.banner?.mediaData is AnimationData) {
                fragment.pauseBannerAnimation()
            }
        }
    }
}
