// Stand-in for play-services-maps' GoogleMap (not served): the camera-idle, camera-move-started and map-loaded callback types the app's listeners implement.
package com.google.android.gms.maps

class GoogleMap {
    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnCameraMoveStartedListener {
        fun onCameraMoveStarted(reason: Int)
    }

    fun interface OnMapLoadedCallback {
        fun onMapLoaded()
    }
}
