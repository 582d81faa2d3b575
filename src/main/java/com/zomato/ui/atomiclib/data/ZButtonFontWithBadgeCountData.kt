package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A font-icon button with a badge count. */
class ZButtonFontWithBadgeCountData(val clickAction: ActionItemData? = null) : Serializable
