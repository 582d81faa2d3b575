package com.zomato.crystal.view

import android.view.View
import com.zomato.ui.android.utils.ViewUtils

object RecyclerViewUtils {
    /** Sets [view]'s height to [height] px. */
    @JvmStatic
    fun setHeight(view: View, height: Int) = ViewUtils.setViewHeight(view, height)

    /** Sets [view]'s bottom padding to [bottom] px, keeping its other sides. */
    @JvmStatic
    fun setBottomPadding(view: View, bottom: Int) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
    }
}
