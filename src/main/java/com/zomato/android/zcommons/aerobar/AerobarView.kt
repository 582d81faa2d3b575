package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The bar of ongoing orders above the tabs: the first item shows; a tap on the bar shows or hides the others. */
class AerobarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var isExpanded = false
        private set

    init {
        orientation = VERTICAL
    }

    fun onAerobarClicked() {
        isExpanded = !isExpanded
        for (i in 1 until childCount) getChildAt(i).visibility = if (isExpanded) VISIBLE else GONE
    }
}
