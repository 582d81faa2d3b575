<<<<<<< HEAD
// Stand-in for play-services-maps' GoogleMap (not served): the camera-idle callback type the app's listeners implement.
package com.google.android.gms.maps

class GoogleMap {
    fun interface OnCameraIdleListener {
        fun onCameraIdle()
=======
// Stands in for play-services-maps' GoogleMap (not served by Maven Central): the map-loaded callback type.
package com.google.android.gms.maps

class GoogleMap {
    fun interface OnMapLoadedCallback {
        fun onMapLoaded()
>>>>>>> b47c349 (App-blocker: AppBlockerCallbacks into the build; tapping the blocker's error view reloads the page (id 0); the media picker asks for storage permission through it (id 0); retry targets, notification kit tracker, crystal map callbacks, Firestore local-store and GoogleMap stand-ins)
    }
}
