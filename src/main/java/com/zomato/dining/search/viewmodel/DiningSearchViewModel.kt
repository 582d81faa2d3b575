package com.zomato.dining.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.menucart.repo.DiningSearchResponse
import com.library.zomato.ordering.menucart.repo.DiningTab
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The dining search page: its tabs and filters as the server sent them last, and the filters applied on each tab. */
class DiningSearchViewModel : ViewModel() {

    var tabs: List<DiningTab> = emptyList()
        private set
    var filters: List<String> = emptyList()
        private set
    /** The filters sheet's range as first sent: the span the user sets on it stays through later loads. */
    var rangeFilter: com.zomato.android.zcommons.filters.data.FilterObject.FilterContainer? = null
        private set
    var selectedTab = 0
    private val appliedFilters = HashMap<Int, MutableSet<String>>()
    private var pageCall: Call<DiningSearchResponse>? = null

    /** The last load: the restaurants for the selected tab and its applied filters. */
    val pageLD = MutableLiveData<Resource<DiningSearchResponse>>()

    /** The page header's icons and back button. */
    val headerDataLD = MutableLiveData<AutoSuggestionStateProviderData?>()

    /** What the search page opened from here is told: the search's id, extra query values, and data it carries along. */
    var searchID: String? = null
    var extraQueryParamsMap: HashMap<String, String>? = null
    var searchPiggybackData: HashMap<String, Any?>? = null

    /** The selected tab's applied filters, without their display state. */
    fun createStrippedFilter(): List<String> = filtersOf(selectedTab).toList()

    fun filtersOf(tab: Int): MutableSet<String> = appliedFilters.getOrPut(tab) { LinkedHashSet() }

    /** Loads the selected tab's restaurants with its applied filters and the range's applied items; a later load replaces one still running. */
    fun refresh() {
        pageCall?.cancel()
        pageLD.value = Resource.loading()
        pageCall = OrderingService.create().getDiningSearch(tabs.getOrNull(selectedTab)?.id, createStrippedFilter(),
            rangeFilter?.filterItemList.orEmpty().filter { it.isApplied }.mapNotNull { it.id }).also {
            it.enqueue(object : Callback<DiningSearchResponse> {
                override fun onResponse(call: Call<DiningSearchResponse>, response: Response<DiningSearchResponse>) {
                    val body = response.body()
                    if (response.isSuccessful && body != null) {
                        tabs = body.tabs.orEmpty()
                        filters = body.filters.orEmpty()
                        rangeFilter = rangeFilter ?: body.rangeFilter
                        pageLD.postValue(Resource.success(body))
                    } else pageLD.postValue(Resource.error(response.message()))
                }

                override fun onFailure(call: Call<DiningSearchResponse>, t: Throwable) {
                    if (!call.isCanceled) pageLD.postValue(Resource.error(t.message))
                }
            })
        }
    }

    override fun onCleared() {
        pageCall?.cancel()
    }
}
