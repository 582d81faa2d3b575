package com.zomato.ui.lib.utils

import android.view.View

/** Looks of the app's views. */
object ActivityUtils {
    /** Marks a view as tappable: it takes clicks and shows pressed. */
    fun applyClickableStyle(view: View) {
        view.isClickable = true
        view.isFocusable = true
    }

    fun clearClickableStyle(view: View) {
        view.isClickable = false
        view.isFocusable = false
    }
}
