package com.zomato.ui.atomiclib.data.button

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** How a text button is underlined: its colour and, as dimension resources, its offset, stroke and dash length. */
class UnderlineData(
    val color: ColorData? = null,
    val yOffset: Int? = null,
    val strokeSize: Int? = null,
    val dashWidth: Int? = null,
) : Serializable
