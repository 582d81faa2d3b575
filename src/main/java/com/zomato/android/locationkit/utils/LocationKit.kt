package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.data.Place

class LocationKit {
    companion object {
        /** The place the user has picked, or null before one is picked. */
        var currentPlace: Place? = null
    }
}
