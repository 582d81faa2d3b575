package com.zomato.android.zcommons.aerobar

/** Hears taps on an aerobar's right container. */
interface AeroBarClickListener {
    fun onAeroBarClicked(data: AeroBarData)
}
