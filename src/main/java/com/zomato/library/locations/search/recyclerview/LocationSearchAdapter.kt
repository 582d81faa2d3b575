package com.zomato.library.locations.search.recyclerview

import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/** The location search list; [listener] hears its rows' taps. */
class LocationSearchAdapter(val listener: Listener?) {
    interface Listener {
        fun onLocationItemClicked(item: LocationItemData, identifier: String)
        fun onActionItemClicked(item: LocationItemData?, enabled: Boolean)
    }
}
