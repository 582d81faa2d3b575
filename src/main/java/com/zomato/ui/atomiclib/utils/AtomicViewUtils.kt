package com.zomato.ui.atomiclib.utils

import android.view.View
import android.view.ViewGroup

object AtomicViewUtils {
    /** The view's height with its top and bottom margins. */
    @JvmStatic
    fun getFullHeight(view: View): Int {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        return view.height + (params?.topMargin ?: 0) + (params?.bottomMargin ?: 0)
    }
}
