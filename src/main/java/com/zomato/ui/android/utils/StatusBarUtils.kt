package com.zomato.ui.android.utils

import android.app.Activity
import android.view.View

/**
 * The status bar's icons: a light status bar has dark icons (for a light page under it), a dark
 * one light icons.
 */
object StatusBarUtils {
    @JvmStatic
    fun applyLightStatusBar(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun applyDarkStatusBar(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }

    /** Sets the status bar's icons again for the page now under it: dark over a light page, light over a dark one. */
    @JvmStatic
    fun refresh(activity: Activity) {
        val background = activity.window.decorView.background
        val color = (background as? android.graphics.drawable.ColorDrawable)?.color ?: android.graphics.Color.WHITE
        if (androidx.core.graphics.ColorUtils.calculateLuminance(color) > 0.5) applyLightStatusBar(activity) else applyDarkStatusBar(activity)
    }
}
