package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A tag with the action its tap runs. */
class TagData(val clickAction: ActionItemData? = null) : Serializable
