package com.application.zomato.faq.models

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** The FAQ page's toolbar ready to show (no FAQ page is built yet, so nothing reads it). */
class ZGenericFaqToolbarModel(
    val leftIcon: ZIconData?,
    val title: ZTextData,
    val subtitle: ZTextData,
    val rightButtonList: List<ButtonData>?,
    val bgColor: ZColorData
)
