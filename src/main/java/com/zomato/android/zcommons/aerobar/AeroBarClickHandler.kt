package com.zomato.android.zcommons.aerobar

import android.content.Context

/** Acts on a tap on a whole aerobar. */
interface AeroBarClickHandler {
    fun handleClick(data: AeroBarData, context: Context)
}
