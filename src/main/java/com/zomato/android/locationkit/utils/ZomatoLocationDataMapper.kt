package com.zomato.android.locationkit.utils

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation

/** Turns a saved address into the location it stands at. */
class ZomatoLocationDataMapper {
    companion object {
        fun map(address: UserAddress): ZomatoLocation = fromUserAddress(address)

        fun fromUserAddress(address: UserAddress?): ZomatoLocation =
            ZomatoLocation(null, address?.alias, address?.address, address?.lat ?: 0.0, address?.lng ?: 0.0)
    }
}
