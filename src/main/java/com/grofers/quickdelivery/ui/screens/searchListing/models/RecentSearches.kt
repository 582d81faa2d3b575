package com.grofers.quickdelivery.ui.screens.searchListing.models

/** A past search: the name it shows and when it was made. */
class RecentSearches(val displayName: String? = null, val timestamp: Long = 0L)
