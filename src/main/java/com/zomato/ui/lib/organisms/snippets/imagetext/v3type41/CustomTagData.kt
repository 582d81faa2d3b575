package com.zomato.ui.lib.organisms.snippets.imagetext.v3type41

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A pill of the V3 image-text snippet of type 41. */
class CustomTagData(val clickAction: ActionItemData? = null) : BaseTrackingData()
