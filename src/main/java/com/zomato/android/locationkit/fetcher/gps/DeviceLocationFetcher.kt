package com.zomato.android.locationkit.fetcher.gps

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.zomato.android.locationkit.fetcher.communicators.LocationFetcherCommunicator
import com.zomato.android.locationkit.utils.LocationUtils

/** Fetches the device's location from its GPS; [isServiceActive] tells whether the GPS is on. */
class DeviceLocationFetcher(val context: Context) {
    /** Whether a failed fetch may ask the user to turn location on, and the request code of that dialog. */
    class Config(val showResolutionDialog: Boolean = true, val resolutionRequestCode: Int = 1001)

    /** The accuracy this fetcher asks for; a failure is retried only at the default one. */
    var requestType = LocationUtils.defaultRequestType()
    var config = Config()
    var communicator: LocationFetcherCommunicator? = null
    var location: Location? = null
    var errorMessage: String? = null

    /** Takes the GPS's last fix when location may be read; a missing fix is an error. */
    @SuppressLint("MissingPermission")
    fun fetchLocation() {
        val fix = if (LocationUtils.isPermissionGranted()) {
            (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } else {
            null
        }
        if (fix != null) location = fix else onLocationError("no location fix")
    }

    fun onLocationError(message: String?) {
        errorMessage = message
    }

    companion object {
        fun isServiceActive(fetcher: DeviceLocationFetcher): Boolean =
            (fetcher.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
