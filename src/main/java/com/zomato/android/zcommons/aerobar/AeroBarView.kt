package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The aerobar shown above the tabs, with the bar it shows now: the first item shows; a tap on the bar shows or hides the others. */
class AeroBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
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
    var isExpanded = false
        private set

    init {
        orientation = VERTICAL
    }

    fun onAerobarClicked() {
        isExpanded = !isExpanded
        for (i in 1 until childCount) getChildAt(i).visibility = if (isExpanded) VISIBLE else GONE
    }

    /** A tap on one of the bar's items that the host did not intercept: it becomes the current bar and the host hears of it. */
    fun onAeroBarClicked(itemView: AerobarItemView?, data: AeroBarData) {
        currentData = data
        interaction?.onAeroBarClicked(data)
    }
}
