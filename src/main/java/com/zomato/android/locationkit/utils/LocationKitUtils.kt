package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.fetcher.communicators.LocationFetcherCommunicator

class LocationKitUtils {
    companion object {
        /** The app's handler for location fetches, set when the location kit is started. */
        var locationCommunicator: LocationFetcherCommunicator? = null
    }
}
