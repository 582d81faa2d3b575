package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The aerobar shown above the tabs, with the bar it shows now. */
class AeroBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** May block taps and takes the saved-cart taps. */
    interface ActionListener {
        fun isClickBlocked(data: AeroBarData?): Boolean
        fun onSavedCartClicked(data: AeroBarData)
    }

    /** The host's say over taps on the bar; onAeroBarClicked returns null when the host did not track the tap. */
    interface Interaction {
        fun interceptClick(data: AeroBarData): Boolean
        fun onAeroBarClicked(data: AeroBarData): Unit?
    }

    var actionListener: ActionListener? = null
    var interaction: Interaction? = null
    var currentData: AeroBarData? = null

    /** A tap on one of the bar's items that the host did not intercept: it becomes the current bar and the host hears of it. */
    fun onAeroBarClicked(itemView: AeroBarItemView?, data: AeroBarData) {
        currentData = data
        interaction?.onAeroBarClicked(data)
    }
}
