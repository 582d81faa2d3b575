package com.zomato.android.zcommons.aerobar

/** Keeps the bars the aerobar shows. */
interface AeroBarHandler {
    fun addAeroBar(data: AeroBarData)
}
