package com.grofers.quickdelivery.ui.screens.searchListing.utils

import com.grofers.quickdelivery.ui.screens.searchListing.models.RecentSearches

/** The search history's order (SearchUtils.getSearchHistoryStringsLiveData sorts by it): the latest search first. */
class `SearchUtils$getSearchHistoryStringsLiveData$lambda$4$$inlined$sortedByDescending$1`<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as RecentSearches).timestamp, (a as RecentSearches).timestamp)
}
