package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.content.Context
import android.widget.FrameLayout

/** A tooltip; its container holds the bubble. */
class NitroTooltip(context: Context) : FrameLayout(context) {
    val tooltipContainer = FrameLayout(context).also { addView(it) }
}
