package com.application.zomato.tabbed.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The drawer's top banner; its right icon either runs an action or dismisses the banner. */
class TopContainer(
    val title: TextData? = null,
    val clickAction: ActionItemData? = null,
    val rightIcon: IconData? = null
) : Serializable
