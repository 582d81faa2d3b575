package com.zomato.ui.lib.organisms.snippets.crystal.type1

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** The order-tracking snippet of type 1 and what a tap on it does. */
class CrystalSnippetDataType1(val clickAction: ActionItemData? = null) : BaseTrackingData()
