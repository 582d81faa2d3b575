/*
 * Answers location questions from the app context: the default request priority, whether fine
 * location is granted and whether any provider is on. DeviceLocationFetcher checks the permission
 * before each GPS read.
 */
package com.zomato.android.locationkit.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.zomato.commons.helpers.ResourceUtils

/** The app's location permission and settings checks. */
object LocationUtils {
    /** The high-accuracy request (the location service's priority 100). */
    @JvmStatic
    fun defaultRequestType() = 100

    @JvmStatic
    fun isPermissionGranted() =
        ContextCompat.checkSelfPermission(ResourceUtils.appContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    @JvmStatic
    fun isLocationEnabled(): Boolean {
        val manager = ResourceUtils.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough. With GPS off but network location on, this returns true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
