package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A native alert dialog's title and message. */
data class AlertActionData(
    val title: TextData? = null,
    val message: TextData? = null,
    val postivedialogActionItem: DialogActionItem? = null,
    val negativedialogActionItem: DialogActionItem? = null,
) : Serializable
