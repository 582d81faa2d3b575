package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.ColorData

/** A colour ready to show: the server's colour, or none. */
class ZColorData(val colorData: ColorData?) {
    companion object {
        fun create(colorData: ColorData?) = ZColorData(colorData)
    }
}
