package com.zomato.android.zcommons.aerobar

import android.view.View

/** The host's handling of a tap on an aerobar. */
interface AeroBarCallback {
    fun onAeroBarClicked(data: AeroBarData, view: View?)
}
