// Stand-in for play-services-maps' UiSettings (not served): keeps whether the map's gestures are enabled.
package com.google.android.gms.maps

class UiSettings {
    var allGesturesEnabled = true
        private set

    fun setAllGesturesEnabled(enabled: Boolean) {
        allGesturesEnabled = enabled
    }
}
