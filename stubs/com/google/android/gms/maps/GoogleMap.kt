// Stand-in for play-services-maps' GoogleMap (not served): the camera-idle, camera-move-started and map-loaded callback types the app's listeners implement,
// the camera's position (no map is drawn: it is where it was moved, which the view holding the map shows) its UI settings and projection.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class GoogleMap {
    var cameraPosition: CameraPosition? = null

    @JvmName("cameraPosition")
    fun getCameraPosition(): CameraPosition? = cameraPosition
    val uiSettings = UiSettings()
    val projection = Projection(this)
    private var cameraIdleListener: OnCameraIdleListener? = null

    /** The view that holds this map, told where the camera went. */
    internal var view: MapView? = null

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    /** Moves the camera at once (keeping its zoom unless the update names one) and reports it idle, as the map does when a move ends. */
    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom ?: cameraPosition?.zoom ?: 0f)
        view?.moveCamera(update.target)
        cameraIdleListener?.onCameraIdle()
    }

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
