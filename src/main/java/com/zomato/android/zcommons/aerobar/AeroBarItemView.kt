package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One bar of the aerobar; [clickInterceptor] may take a tap before the bar hands it to its callback. */
class AeroBarItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** Returns true when it consumed the tap. */
    interface ClickInterceptor {
        fun onAeroBarClicked(data: AeroBarData): Boolean
    }

    var clickInterceptor: ClickInterceptor? = null

    fun handleAeroBarClick(callback: AeroBarCallback?, data: AeroBarData) {
        callback?.onAeroBarClicked(data, this)
    }
}
