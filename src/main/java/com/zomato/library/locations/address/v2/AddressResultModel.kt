package com.zomato.library.locations.address.v2

import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

/** What a location flow hands back: a saved address or a saved location, with where it stands. */
data class AddressResultModel(
    val type: SavedLocationType?,
    val id: Int?,
    val address: UserAddress?,
    val zomatoLocation: ZomatoLocation?,
) : Serializable

enum class SavedLocationType { TYPE_ADDRESS, TYPE_LOCATION }
