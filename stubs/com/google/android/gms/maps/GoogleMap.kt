// Stand-in for play-services-maps' GoogleMap (not served): the camera-idle, camera-move-started and map-loaded callback types the app's listeners implement,
// the camera's position (no map is drawn: it is where it was moved) its UI settings and projection.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class GoogleMap {
    var cameraPosition: CameraPosition? = null

    @JvmName("cameraPosition")
    fun getCameraPosition(): CameraPosition? = cameraPosition
    val uiSettings = UiSettings()
    val projection = Projection(this)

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
