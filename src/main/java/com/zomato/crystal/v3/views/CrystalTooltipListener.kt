package com.zomato.crystal.v3.views

import com.zomato.crystal.util.TooltipHelper

/** The order-tracking page's tooltip is shown once: closed, it loses its anchor. */
class CrystalTooltipListener(private val fragment: CrystalFragmentV3) : TooltipHelper.TooltipCallback {
    override fun onTooltipDismissed() {
        fragment.tooltipAnchorView = null
    }
}
