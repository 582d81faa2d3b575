package com.zomato.ui.lib.data.listing

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A text row with a tag. */
class TextTagItemData(
    val title: TextData? = null,
    val tag: TextData? = null,
    val clickAction: ActionItemData? = null
) : Serializable
