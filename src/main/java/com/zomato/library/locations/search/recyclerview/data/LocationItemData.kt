package com.zomato.library.locations.search.recyclerview.data

import com.zomato.android.locationkit.data.ZomatoLocation

/** A location row: the place, its id, whether it delivers, and its menu's actions. */
class LocationItemData(
    val zomatoLocation: ZomatoLocation?,
    val identifier: String?,
    val delivers: Boolean,
    val actionsList: List<LocationAction>?
) {
    class LocationAction(val text: String?)
}
