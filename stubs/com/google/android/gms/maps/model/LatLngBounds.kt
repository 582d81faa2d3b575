// Stands in for play-services-maps (not served by Maven Central): the map's coordinate types.
package com.google.android.gms.maps.model

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

/** Where the map's camera looks, and its zoom (the world is 256 dp wide at zoom 0, twice that at each step). */
data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float = 0f)

/** The box between the south-west and north-east corners. */
data class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    fun getCenter() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)
}
