package com.zomato.dining.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData

/** The dining search page: its tabs, and the filters applied on each tab. */
class DiningSearchViewModel : ViewModel() {

    val tabs = listOf("Dine out", "Pay bill offers", "Events")
    val filters = listOf("Rating 4+", "Outdoor seating", "Open now")
    var selectedTab = 0
    private val appliedFilters = HashMap<Int, MutableSet<String>>()

    /** The page's heading for the last refresh: the tab, its filters, and whether a filter asked for it. */
    val pageLD = MutableLiveData<String>()

    /** The page header's icons and back button. */
    val headerDataLD = MutableLiveData<AutoSuggestionStateProviderData?>()

    /** What the search page opened from here is told: the search's id, extra query values, and data it carries along. */
    var searchID: String? = null
    var extraQueryParamsMap: HashMap<String, String>? = null
    var searchPiggybackData: HashMap<String, Any?>? = null

    /** The selected tab's applied filters, without their display state. */
    fun createStrippedFilter(): List<String> = filtersOf(selectedTab).toList()

    fun filtersOf(tab: Int): MutableSet<String> = appliedFilters.getOrPut(tab) { LinkedHashSet() }

    fun refresh(fromFilter: Boolean) {
        val applied = filtersOf(selectedTab)
        pageLD.value = tabs[selectedTab] + (if (applied.isEmpty()) "" else ": " + applied.joinToString()) +
            (if (fromFilter) " (filtered)" else "")
    }
}
