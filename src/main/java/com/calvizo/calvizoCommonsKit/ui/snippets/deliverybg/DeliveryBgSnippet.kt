/*
 * A frame layout that creates an image view and an animation view when it is constructed and adds
 * them image first, so the animation view draws above the image.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.deliverybg

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import com.calvizo.calvizoCommonsKit.base.data.DeliveryBgData
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

/** Draws a DeliveryBgData: its animation or image over its gradient. */
class DeliveryBgSnippet(context: Context) : FrameLayout(context) {
    class Binding(val rootContainer: FrameLayout, val imageView: ImageView, val lottieView: ZLottieAnimationView)

    var data: DeliveryBgData? = null
    val gradientDrawable = GradientDrawable()
    /**
     * The also block adds both child views as soon as the binding is built, before any data is
     * set, so binding is never null here.
     */
    val binding: Binding? = Binding(this, ImageView(context), ZLottieAnimationView(context)).also {
        addView(it.imageView)
        addView(it.lottieView)
    }
}
