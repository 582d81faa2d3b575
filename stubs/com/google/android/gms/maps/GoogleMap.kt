// Stand-in for play-services-maps' GoogleMap (not served): the camera-idle callback type the app's listeners implement.
package com.google.android.gms.maps

class GoogleMap {
    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }
}
