package com.zomato.ui.lib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** The trailing block of a restaurant card. */
class ZTrailingBlockData(val clickAction: ActionItemData? = null) : BaseTrackingData()
