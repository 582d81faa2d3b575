package com.zomato.library.locations.search.recyclerview.views

import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/** Holds the location row whose options menu is open. */
class SearchRecyclerViewHelper(val locationItemData: LocationItemData?, val listener: Listener?) {
    interface Listener {
        fun onAddressOptionClicked(item: LocationItemData?, index: Int)
    }

    /** Told of a tapped location row. */
    interface LocationClickListener {
        fun onLocationItemClicked(item: LocationItemData)
    }

    /** Told once a location is picked in the search. */
    interface SearchInteractionListener {
        fun onLocationItemSelected()
    }

    var locationClickListener: LocationClickListener? = null
    var searchInteractionListener: SearchInteractionListener? = null

    /** The update posted for after the next layout. */
    var pendingUpdate: Runnable? = null

    companion object {
        /** Runs the posted update once. */
        @JvmStatic
        fun runPendingUpdate(view: SearchRecyclerViewHelper) {
            val update = view.pendingUpdate ?: return
            view.pendingUpdate = null
            update.run()
        }
    }
}
