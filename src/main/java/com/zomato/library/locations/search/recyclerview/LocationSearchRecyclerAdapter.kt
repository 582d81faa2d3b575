package com.zomato.library.locations.search.recyclerview

/** The location search list's adapter; its top snippet reaches the listener. */
class LocationSearchRecyclerAdapter(val listener: Listener?) {
    interface Listener {
        fun onUseCurrentLocationClicked(source: String)
    }
}
