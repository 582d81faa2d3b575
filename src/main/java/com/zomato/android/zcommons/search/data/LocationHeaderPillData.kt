package com.zomato.android.zcommons.search.data

import java.io.Serializable

/** The home header's location pill row: the pill at its right. */
class LocationHeaderPillData(val rightPillContainer: LocationPillData? = null) : Serializable
