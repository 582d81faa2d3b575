package com.zomato.android.zcommons.tabbed.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** An action item of an action bar. */
class ActionBarItemData(
    val title: TextData? = null,
    val clickAction: ActionItemData? = null
) : Serializable
