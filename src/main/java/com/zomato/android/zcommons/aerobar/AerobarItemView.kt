package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/** One item of the aerobar (the bar of ongoing orders above the tabs), whose bottom part unfolds under a separator. */
class AerobarItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { addView(it) }
    val bottomSeparator = View(context).apply { visibility = GONE }.also { column.addView(it, LayoutParams.MATCH_PARENT, 1) }
    val bottomContainer = FrameLayout(context).apply { visibility = GONE }.also { column.addView(it, LayoutParams.MATCH_PARENT, 0) }
    var interaction: Interaction? = null

    interface Interaction {
        /** The item's close button. */
        fun onCloseClicked()
    }

    /** May take a tap before the bar hands it to its callback; returns true when it consumed the tap. */
    interface ClickInterceptor {
        fun onAeroBarClicked(data: AeroBarData): Boolean
    }

    var clickInterceptor: ClickInterceptor? = null

    fun handleAeroBarClick(callback: AeroBarCallback?, data: AeroBarData) {
        callback?.onAeroBarClicked(data, this)
    }
}
