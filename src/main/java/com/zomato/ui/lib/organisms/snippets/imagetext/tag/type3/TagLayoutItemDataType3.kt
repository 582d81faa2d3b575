package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type3

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A tag of the tag layout of type 3. */
class TagLayoutItemDataType3(val clickAction: ActionItemData? = null) : Serializable
