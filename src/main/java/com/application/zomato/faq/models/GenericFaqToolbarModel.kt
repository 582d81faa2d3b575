package com.application.zomato.faq.models

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** The FAQ page's toolbar as the server sends it: its left icon, title, subtitle, right buttons and background. */
class GenericFaqToolbarModel(
    val leftIcon: IconData? = null,
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val rightButtonList: List<ButtonData>? = null,
    val bgColor: ColorData? = null
)
