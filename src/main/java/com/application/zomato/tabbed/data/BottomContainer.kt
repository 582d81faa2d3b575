package com.application.zomato.tabbed.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The container at the bottom of the drawer's header. */
class BottomContainer(
    val title: TextData? = null,
    val clickAction: ActionItemData? = null
) : Serializable
