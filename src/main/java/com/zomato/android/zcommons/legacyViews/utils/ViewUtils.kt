package com.zomato.android.zcommons.legacyViews.utils

import android.view.View

object ViewUtils {
    /** Gives [view] a height of [height] px. */
    fun setViewHeight(view: View?, height: Int) {
        view ?: return
        view.layoutParams = view.layoutParams?.apply { this.height = height }
    }

    /** Fills [view] with [color] and a border of [strokeColor], its corners rounded by [radius]. */
    fun setRoundedBackground(radius: Float, color: Int, strokeColor: Int, view: View) =
        com.zomato.ui.atomiclib.utils.ViewUtils.updateViewBackground(view, color, radius, strokeColor, 1)
}
