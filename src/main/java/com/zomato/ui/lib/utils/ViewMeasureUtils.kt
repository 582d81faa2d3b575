package com.zomato.ui.lib.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup

object ViewMeasureUtils {
    /** The room (px) [view] takes from the space below: its height and vertical margins, plus [extra]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun getViewOffset(context: Context, view: View, extra: Int): Int {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        return view.height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0) + extra
    }
}
