// Stands in for play-services-maps' Marker (not served by Maven Central): a point placed on the map.
package com.google.android.gms.maps.model

class Marker(val position: LatLng)
