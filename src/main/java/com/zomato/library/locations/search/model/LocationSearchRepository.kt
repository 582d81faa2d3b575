package com.zomato.library.locations.search.model

import androidx.lifecycle.MutableLiveData
import com.zomato.library.locations.search.recyclerview.data.LocationItemData

/** The location search: the location picked from its results; a typed search is run by [runSearch]. */
class LocationSearchRepository(private val runSearch: (String) -> Unit) {
    val selectedLocationLD = MutableLiveData<LocationItemData>()

    fun search(query: String) = runSearch(query)
}
