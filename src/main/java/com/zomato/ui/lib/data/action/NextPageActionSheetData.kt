package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A sheet of actions for a feed post: its title and the actions offered. */
class NextPageActionSheetData(val title: String? = null, val actions: List<ActionItemData>? = null) : Serializable
