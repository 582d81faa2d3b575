package com.zomato.android.zcommons.legacyViews.utils

import android.view.View

object ViewUtils {
    /** Gives [view] a height of [height] px. */
    fun setViewHeight(view: View?, height: Int) {
        view ?: return
        view.layoutParams = view.layoutParams?.apply { this.height = height }
    }
}
