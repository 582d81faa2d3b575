// Stands in for play-services-maps' Polyline (not served by Maven Central): a line drawn through its points on the map.
package com.google.android.gms.maps.model

class Polyline(var points: MutableList<LatLng>)
