package com.zomato.library.locations.search.model

import androidx.lifecycle.MutableLiveData
import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/** The location search's query and the location picked from its results; a search is run by [runSearch]. */
class LocationSearchRepository(private val runSearch: (String) -> Unit) {
    val selectedLocationLD = MutableLiveData<LocationItemData>()
    var lastQuery: String? = null
        private set

    fun search(query: String) {
        lastQuery = query
        runSearch(query)
    }
}
