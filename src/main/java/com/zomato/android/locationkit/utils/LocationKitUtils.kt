package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.data.City
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.fetcher.communicators.LocationFetcherCommunicator

/** The location kit's state: the location the user is ordering for. */
class LocationKitUtils {
    companion object {
        /** The app's handler for location fetches, set when the location kit is started. */
        var locationCommunicator: LocationFetcherCommunicator? = null

        /** The location chosen in the app. */
        val currentLocation: ZomatoLocation? get() = LocationKitManager.getInstance().locationData.selectedLocation

        /** The city of the chosen location; null while none is known. */
        fun getCurrentCity(): City? = currentLocation?.let { location -> location.cityId?.let { City(it, location.city) } }

        /** The current location's id; 0 while none is chosen. */
        fun getLocationId(): Int = currentLocation?.locationId ?: 0
    }
}
