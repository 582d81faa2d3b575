package com.zomato.dining.zomatoPayV3.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The cart's amount card; resetState takes the focus off the field in it. */
class ZomatoPayV3CartContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun resetState() {
        findFocus()?.clearFocus()
    }
}
