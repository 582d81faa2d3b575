package com.zomato.ui.lib.organisms.snippets.inforail.type3

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** An info rail of type 3 and the action its tap runs. */
class InfoRailType3(val clickAction: ActionItemData? = null) : BaseTrackingData()
