/*
 * Lets a coordinate pair travel as a Serializable value and converts it to and from the Google
 * Maps LatLng.
 */
package com.zomato.commons

import java.io.Serializable

/** A latitude and longitude pair. */
data class ZLatLng(val latitude: Double, val longitude: Double) : Serializable {
    constructor(latLng: com.google.android.gms.maps.model.LatLng) : this(latLng.latitude, latLng.longitude)

    fun toLatLng() = com.google.android.gms.maps.model.LatLng(latitude, longitude)
}
