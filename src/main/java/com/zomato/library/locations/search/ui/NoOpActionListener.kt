/*
 * A tooltip listener that ignores every action callback and every tooltip lifecycle callback, and
 * always allows a tooltip.
 */
package com.zomato.library.locations.search.ui

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.utils.TooltipInfo
import com.zomato.ui.lib.utils.TooltipInteractionHandler

class NoOpActionListener : TooltipInteractionHandler.Listener {
    override fun onActionTriggered(actionItemData: ActionItemData?) {}
    override fun onActionClicked(actionItemData: ActionItemData?, baseTrackingData: BaseTrackingData?) {}
    /**
     * This is the only callback with a result, and it answers true unconditionally.
     */
    override fun canShowTooltip(): Boolean {
        return true
    }

    override fun onTooltipChanged(tooltip: TooltipInfo?) {}
    override fun onTooltipDismissed() {}
    override fun onTooltipShown() {}
}
