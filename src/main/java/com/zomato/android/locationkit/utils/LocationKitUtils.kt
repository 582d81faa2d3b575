package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.data.City
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.communicators.LocationFetcherCommunicator

/** The location kit's state: the location the user is ordering for. */
class LocationKitUtils {
    companion object {
        /** The app's handler for location fetches, set when the location kit is started. */
        var locationCommunicator: LocationFetcherCommunicator? = null

        var currentLocation: ZomatoLocation? = null

        /** The city the user is ordering in; null while none is known. */
        var city: City? = null

        fun getCurrentCity(): City? = city

        /** The current location's id; 0 while none is chosen. */
        fun getLocationId(): Int = currentLocation?.locationId ?: 0
    }
}
