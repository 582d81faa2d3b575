package com.zomato.android.locationkit.fetcher.gps

import android.content.Context
import android.location.LocationManager

/** Fetches the device's location from its GPS; [isServiceActive] tells whether the GPS is on. */
class DeviceLocationFetcher(val context: Context) {
    companion object {
        fun isServiceActive(fetcher: DeviceLocationFetcher): Boolean =
            (fetcher.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
