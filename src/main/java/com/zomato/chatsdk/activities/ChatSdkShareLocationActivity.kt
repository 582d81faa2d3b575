package com.zomato.chatsdk.activities

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.GoogleMap
import com.zomato.chatsdk.viewmodels.ShareLocationVM

/** The chat's page to share a place picked on a map; its my-location button reads the device's current fix. */
class ChatSdkShareLocationActivity : AppCompatActivity() {
    var googleMap: GoogleMap? = null
    var viewModel: ShareLocationVM? = null
    var currentLocation: Location? = null
        private set

    /** Reads the device's last fix; without the location permission, asks for it when [askPermission]. */
    fun requestCurrentLocation(askPermission: Boolean) {
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        try {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { currentLocation = it }
        } catch (e: SecurityException) {
            if (askPermission) requestPermissions(arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 1)
        }
    }
}
