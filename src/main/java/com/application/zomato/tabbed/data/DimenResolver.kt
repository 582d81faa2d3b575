package com.application.zomato.tabbed.data

import android.view.View

/** Dimension resources read in whole pixels for a view. */
object DimenResolver {
    @JvmStatic
    fun getPixels(view: View, dimenRes: Int): Int = view.resources.getDimensionPixelSize(dimenRes)
}
