package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView

/** An image-text snippet with an animation that plays once shown. */
class InteractiveSnippetType1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val animationView = AnimationView(context)

    /** The snippet's animation; the default one plays from the start. */
    class AnimationView(context: Context) : LottieAnimationView(context) {
        fun startDefaultAnimation() {
            progress = 0f
            playAnimation()
        }
    }
}
