package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A tooltip of type 1 and the action a tap on it runs. */
class TooltipType1ItemData(val actionItemData: ActionItemData? = null) : BaseTrackingData()
