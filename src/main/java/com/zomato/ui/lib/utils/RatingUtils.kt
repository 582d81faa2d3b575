package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.ColorData

object RatingUtils {
    /** A rating's tag colour: green from 4, yellow from 3, orange from 2, red below, grey with none. */
    fun getRatingBgColor(rating: Int): ColorData = when {
        rating >= 4 -> ColorData("green", "700")
        rating >= 3 -> ColorData("yellow", "500")
        rating >= 2 -> ColorData("orange", "500")
        rating >= 1 -> ColorData("red", "500")
        else -> ColorData("grey", "500")
    }
}
