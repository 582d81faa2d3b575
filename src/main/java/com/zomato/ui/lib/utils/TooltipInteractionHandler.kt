package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** Shows a screen's tooltips and tells its listener what happens to them. */
class TooltipInteractionHandler(val listener: Listener) {

    interface Listener {
        fun onActionTriggered(actionItemData: ActionItemData?)
        fun onActionClicked(actionItemData: ActionItemData?, baseTrackingData: BaseTrackingData?)
        fun canShowTooltip(): Boolean
        fun onTooltipChanged(tooltip: TooltipInfo?)
        fun onTooltipDismissed()
        fun onTooltipShown()
    }
}

/** A tooltip: its text and the action a tap on it runs. */
data class TooltipInfo(val text: String?, val clickAction: ActionItemData?)
