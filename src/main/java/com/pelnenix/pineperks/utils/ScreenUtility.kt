package com.pelnenix.pineperks.utils

import android.content.Context

/** The screen's size in pixels and its density, read once from a context. */
class ScreenUtility {
    var width = 0
        private set
    var height = 0
        private set
    var density = 1f
        private set

    companion object {
        @JvmStatic
        fun initialize(utility: ScreenUtility, context: Context) {
            val metrics = context.resources.displayMetrics
            utility.width = metrics.widthPixels
            utility.height = metrics.heightPixels
            utility.density = metrics.density
        }
    }
}
