package com.library.zomato.ordering.menucart.gold.data

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** The membership card shown in the cart. */
class GoldCardRVData(
    val title: TextData? = null,
    val rightButtonData: ButtonData? = null,
    val loaderSourceId: String? = null,
    val clickAction: com.zomato.ui.atomiclib.data.action.ActionItemData? = null,
)
