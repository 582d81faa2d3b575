package com.zomato.crystal.view

import android.view.View

object RecyclerViewUtils {
    /** Sets [view]'s bottom padding to [bottom] px, keeping its other sides. */
    @JvmStatic
    fun setBottomPadding(view: View, bottom: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }
}
