package com.zomato.android.zcommons.view.nitro.nitroTooltip

/** Holds the tooltip on show. */
class NitroTooltipHelper {
    var tooltipController: TooltipController? = null
}
