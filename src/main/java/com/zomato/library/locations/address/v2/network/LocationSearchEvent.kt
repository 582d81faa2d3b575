package com.zomato.library.locations.address.v2.network

/** A request event of the location screens (for example a failed call), with its message. */
data class LocationSearchEvent(val type: String, val message: String? = null)
