package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer

/** A blocker sent with the order-tracking page: its [type] says which of the other fields it carries. */
class BlockerData(
    val type: BlockerType? = null,
    val alert: AlertData? = null,
    val clickAction: ActionItemData? = null,
    val tooltip: ZTooltipDataContainer? = null,
)
