package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.image.ImageData
import android.view.View
import android.view.ViewGroup
import com.zomato.ui.atomiclib.data.ColorData

object ViewUtils2 {
    @JvmStatic
    fun resolveColor(context: Context, data: ColorData?): Int? = context.getColorFromData(data)

    /** Shows the image's address as the view's description (no image loader is bundled), scaled. */
    @JvmStatic
    fun setImageData(view: ImageView, data: ImageData?, scale: Float) {
        view.contentDescription = data?.url
        view.scaleX = scale
        view.scaleY = scale
    }

    /** A gradient of the colour resources, in the orientation, as the view's background. */
    @JvmStatic
    fun setGradientBackground(view: View, colorRes: IntArray, orientation: GradientDrawable.Orientation) {
        view.background = GradientDrawable(orientation, colorRes.map { ContextCompat.getColor(view.context, it) }.toIntArray())
    }

    /** Sets the four margins from dimension resources. */
    @JvmStatic
    fun setMargins(view: View, startRes: Int, topRes: Int, endRes: Int, bottomRes: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val resources = view.resources
        params.marginStart = resources.getDimensionPixelOffset(startRes)
        params.topMargin = resources.getDimensionPixelOffset(topRes)
        params.marginEnd = resources.getDimensionPixelOffset(endRes)
        params.bottomMargin = resources.getDimensionPixelOffset(bottomRes)
        view.layoutParams = params
    }

    @JvmStatic
    fun setShadowColors(view: View, ambient: Int, spot: Int) {
        view.outlineAmbientShadowColor = ambient
        view.outlineSpotShadowColor = spot
    }

    @JvmStatic
    fun setRoundedBackground(view: View?, color: Int, radii: FloatArray, borderColor: Int, borderWidth: Int) {
        view?.background = GradientDrawable().apply {
            setColor(color)
            cornerRadii = radii
            setStroke(borderWidth, borderColor)
        }
    }

    /**
     * Sets the start margin and, when given, the top margin. Sides whose bit is set in keepMask
     * (4 end, 8 bottom) keep their margin.
     */
    @JvmStatic
    fun setViewMargin(view: View, start: Int, top: Int?, keepMask: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = start
        if (top != null) params.topMargin = top
        if (keepMask and 4 == 0) params.marginEnd = start
        if (keepMask and 8 == 0) params.bottomMargin = start
        view.layoutParams = params
    }

    /** Sets the margins whose dimension is given; the others stay. */
    @JvmStatic
    fun setMarginFromDimens(view: View?, start: Int?, top: Int?, end: Int?, bottom: Int?) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val resources = view.resources
        start?.let { params.marginStart = resources.getDimensionPixelSize(it) }
        top?.let { params.topMargin = resources.getDimensionPixelSize(it) }
        end?.let { params.marginEnd = resources.getDimensionPixelSize(it) }
        bottom?.let { params.bottomMargin = resources.getDimensionPixelSize(it) }
        view.layoutParams = params
    }
}

/** The colour a server colour stands for, or null when it names none. */
fun Context.getColorFromData(data: ColorData?): Int? =
    data?.hex?.let { runCatching { Color.parseColor(it) }.getOrNull() }
