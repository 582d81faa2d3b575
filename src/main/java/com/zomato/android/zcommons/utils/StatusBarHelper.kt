package com.zomato.android.zcommons.utils

import android.app.Activity
import com.zomato.ui.android.utils.StatusBarUtils

/** The status bar over a page with a collapsing header. */
object StatusBarHelper {
    /** Light icons over the expanded header's picture. */
    @JvmStatic
    fun applyExpandedHeaderStyle(activity: Activity) = StatusBarUtils.applyDarkStatusBar(activity)

    /** Dark icons over the collapsed, light toolbar. */
    @JvmStatic
    fun applyCollapsedHeaderStyle(activity: Activity) = StatusBarUtils.applyLightStatusBar(activity)
}
