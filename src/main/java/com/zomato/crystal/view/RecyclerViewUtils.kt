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

    /** Sets [view]'s bottom padding to [bottom] px, keeping its other sides. */
    @JvmStatic
    fun setBottomPadding(view: View, bottom: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }
}
