package com.zomato.library.locations.address.v2.models

import com.zomato.android.locationkit.data.ZomatoLocation

/** What the location view shows: a chosen location, a picked search result, or nothing. */
sealed class LocationViewState {
    class LocationSelected(val location: ZomatoLocation?) : LocationViewState()
    class SearchResultSelected(val location: ZomatoLocation?) : LocationViewState()
    object LocationCleared : LocationViewState()
}
