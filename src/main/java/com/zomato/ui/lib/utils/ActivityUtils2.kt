package com.zomato.ui.lib.utils

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat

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
}
