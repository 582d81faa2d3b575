package com.zomato.ui.lib.data.listing

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A row of a text list. */
class TextListingData(
    val title: TextData? = null,
    val clickAction: ActionItemData? = null
) : Serializable
