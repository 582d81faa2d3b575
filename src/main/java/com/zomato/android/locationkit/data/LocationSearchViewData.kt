package com.zomato.android.locationkit.data

import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

/** A location picked in the location search. */
class LocationSearchViewData(val location: ZomatoLocation? = null) : Serializable
