// Stands in for play-services-maps' CameraUpdate (not served by Maven Central): where the camera goes (and to what zoom, when it names one).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float? = null)
