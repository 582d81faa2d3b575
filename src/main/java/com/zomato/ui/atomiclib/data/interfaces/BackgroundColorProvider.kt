package com.zomato.ui.atomiclib.data.interfaces

import com.zomato.ui.atomiclib.data.ColorData

/** A list item with its own background colour. */
interface BackgroundColorProvider {
    val bgColor: ColorData?
}
