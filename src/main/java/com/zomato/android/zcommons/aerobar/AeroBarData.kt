package com.zomato.android.zcommons.aerobar

import java.io.Serializable

/** One bar of the aerobar (ongoing orders, saved carts): its id and whether a tap anywhere on it counts. */
class AeroBarData(val id: String? = null, val isCompleteAeroBarTappable: Boolean = false) : Serializable
