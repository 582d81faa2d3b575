package com.application.zomato.tabbed.fragment

import android.view.View
import com.zomato.crystal.util.TooltipHelper

/** The tabs header switch's generic tooltip: the switch is enabled again once it closes. */
class TabsGenericTooltipCallback(private val anchor: View, private val fragment: TabsFragment) : TooltipHelper.TooltipCallback {
    override fun onTooltipDismissed() {
        if (fragment.isAdded) anchor.isEnabled = true
    }
}
