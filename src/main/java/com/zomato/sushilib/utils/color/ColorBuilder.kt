package com.zomato.sushilib.utils.color

import android.content.Context
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.getColorFromData

/** Builds a palette colour from its name ([colorType], such as "red") and shade ([colorTint], such as 500). */
class ColorBuilder(private val context: Context) {
    var colorType = ""
    var colorTint = 0

    /** The palette's colour, or null when the palette has no such colour. */
    fun build(): Int? = context.getColorFromData(ColorData(colorType, colorTint.toString()))
}
