package com.zomato.ui.lib.utils

import android.app.Activity
import android.view.View
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.getColorFromData

object ActivityUtils2 {
    /** Gives the view a rounded outline and a shadow of the colour. */
    @JvmStatic
    fun applyRoundedShadow(view: View?, colorRes: Int, cornerRadius: Float) {
        view ?: return
        view.clipToOutline = false
        view.elevation = cornerRadius / 2
        view.outlineSpotShadowColor = ContextCompat.getColor(view.context, colorRes)
    }

    /** The activity while it is neither finishing nor destroyed, else null. */
    @JvmStatic
    fun getActivityIfAlive(activity: Activity?): Activity? =
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }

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
}
