package com.zomato.ui.atomiclib.utils

import android.content.res.Resources

object ViewUtils {
    fun dpToPixels(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
