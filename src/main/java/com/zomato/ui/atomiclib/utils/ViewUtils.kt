package com.zomato.ui.atomiclib.utils

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup

object ViewUtils {
    fun dpToPixels(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

    /** Sets a view's start and end margins, when its layout params take margins. */
    fun setMargins(start: Int, end: Int, view: View?) {
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = start
        params.marginEnd = end
        view.layoutParams = params
    }
}
