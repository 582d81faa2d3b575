package com.zomato.crystal.view

import android.view.View

object RecyclerViewUtils {
    /** Sets [view]'s height to [height] px. */
    @JvmStatic
    fun setHeight(view: View, height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }
}
