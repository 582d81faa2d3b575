/*
 * A LottieAnimationView that loads an animation from the URL in AnimationData and starts it, or
 * starts whatever it already holds.
 */
package com.zomato.ui.atomiclib.animation

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.zomato.ui.atomiclib.data.image.AnimationData

class ZLottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LottieAnimationView(context, attrs) {

    /** Loads the animation from its URL and plays it. */
    fun setAnimationData(data: AnimationData) {
        // A null or empty URL skips both steps, so the view keeps its current animation and
        // nothing new plays.
        data.url?.takeIf { it.isNotEmpty() }?.let {
            setAnimationFromUrl(it)
            playAnimation()
        }
    }

    fun play() = playAnimation()
}
