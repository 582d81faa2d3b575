package com.zomato.android.zmediakit.utils

import android.view.View

object ViewVisibilityUtils {
    /** Sets [view]'s visibility when it differs. */
    fun setViewVisibility(view: View, visibility: Int) {
        if (view.visibility != visibility) view.visibility = visibility
    }
}
