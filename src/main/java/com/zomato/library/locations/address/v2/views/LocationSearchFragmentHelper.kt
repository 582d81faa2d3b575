package com.zomato.library.locations.address.v2.views

import com.zomato.android.locationkit.data.LocationSearchViewData

/** The location search list's helper; a picked location goes to its listener. */
class LocationSearchFragmentHelper(val listener: Listener?) {
    interface Listener {
        fun onLocationSelected(data: LocationSearchViewData)
    }
}
