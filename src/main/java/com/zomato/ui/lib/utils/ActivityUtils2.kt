package com.zomato.ui.lib.utils

import android.app.Activity
import android.content.Context
import android.graphics.Outline
import android.view.View
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewOutlineProvider
import android.widget.ImageView
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.zimageloader.ZImageLoader
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.ViewUtils

object ActivityUtils2 {
    /** The activity a (possibly wrapped) context belongs to, if any. */
    @JvmStatic
    fun getActivityFromContext(context: Context?): Activity? = ViewUtils.getActivity(context)

    /** Hides the soft keyboard shown for [view]. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View) = KeyboardHelper.hideKeyboard(context, view)

    /** Shows an animation at the percentage reached ([progress] of 100). */
    @JvmStatic
    fun applyAnimatedValue(view: View?, progress: Int) {
        (view as? com.airbnb.lottie.LottieAnimationView)?.progress = progress / 100f
    }

    /** Gives the view a rounded outline and a shadow of the colour. */
    @JvmStatic
    fun applyRoundedShadow(view: View?, colorRes: Int, cornerRadius: Float) {
        view ?: return
        view.clipToOutline = false
        view.elevation = cornerRadius / 2
        view.outlineSpotShadowColor = ContextCompat.getColor(view.context, colorRes)
    }

    /** Sets each margin of [view] to [margin] px. */
    @JvmStatic
    fun resetMargin(view: View, margin: Int) {
        (view.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
            it.setMargins(margin, margin, margin, margin)
            view.layoutParams = it
        }
    }

    /** The activity while it is neither finishing nor destroyed, else null. */
    @JvmStatic
    fun getActivityIfAlive(activity: Activity?): Activity? = ViewUtils.getActivityIfAlive(activity)

    /** A left-to-right gradient background from the server's colours (white without any). */
    @JvmStatic
    fun setGradientBackground(view: View, gradient: GradientColorData, cornerRadius: Float) {
        val colors = gradient.colors.orEmpty().mapNotNull { view.context.getColorFromData(it) }
        view.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, (if (colors.size >= 2) colors else List(2) { colors.firstOrNull() ?: Color.WHITE }).toIntArray()).apply {
            this.cornerRadius = cornerRadius
        }
    }

    /** A gradient background from the server's colours (white without any) with a border of [borderColor]. */
    @JvmStatic
    fun setGradientBackgroundWithBorder(
        view: View,
        gradient: GradientColorData,
        cornerRadius: Float,
        orientation: GradientDrawable.Orientation,
        borderColor: Int,
        strokeWidth: Int,
    ) {
        val colors = gradient.colors.orEmpty().mapNotNull { view.context.getColorFromData(it) }
        view.background = GradientDrawable(orientation, (if (colors.size >= 2) colors else List(2) { colors.firstOrNull() ?: Color.WHITE }).toIntArray()).apply {
            this.cornerRadius = cornerRadius
            setStroke(strokeWidth, borderColor)
        }
    }

    /** Lays [view] out again [offset] px below its place. */
    @JvmStatic
    fun adjustView(view: View, offset: Int) {
        view.translationY = offset.toFloat()
        view.requestLayout()
    }

    /** Loads the image into [view] with its corners rounded by the dimension [cornerRes]; no image hides the view. */
    @JvmStatic
    fun loadImageWithCorner(data: ImageData?, view: ImageView, cornerRes: Int, listener: ZImageLoader.ImageLoadListener?) {
        view.visibility = if (data?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.clipToOutline = true
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) =
                outline.setRoundRect(0, 0, v.width, v.height, v.resources.getDimension(cornerRes))
        }
        if (!data?.url.isNullOrEmpty()) ZImageLoader.loadImage(view, data?.url, listener)
    }

    /** Sizes [view] by the image's aspect ratio ([defaultRatio] when it has none) on a height of [heightRes]. */
    @JvmStatic
    fun setImageDataWithRatio(view: ImageView, data: ImageData, defaultRatio: Float, heightRes: Int) {
        val height = view.resources.getDimensionPixelSize(heightRes)
        view.layoutParams = view.layoutParams.apply {
            this.height = height
            width = (height * (data.aspectRatio ?: defaultRatio)).toInt()
        }
        view.visibility = View.VISIBLE
    }
}
