package com.zomato.android.locationkit.utils

import android.location.Location
import com.zomato.android.locationkit.data.ZomatoLocation

/** Holds the device's last location fix and the location chosen in the app. */
class LocationKitManager private constructor() {

    /** The last fix, the snapping eligibility the server sent and the chosen location. */
    class LocationData {
        var lastLocation: Location? = null
        var gpsSnappingConfig: ZomatoLocation.GPSSnappingEligibility? = null
        var selectedLocation: ZomatoLocation? = null
    }

    val locationData = LocationData()

    /** Fixes less accurate than this many metres are not snapped to; 0 means no limit. */
    var accuracyThresholdMeters = 50f

    fun getAccuracyThreshold(): Float = accuracyThresholdMeters

    companion object {
        private val instance = LocationKitManager()

        @JvmStatic
        fun getInstance(): LocationKitManager = instance
    }
}
