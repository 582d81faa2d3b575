package com.library.zomato.ordering.searchv14.viewmodels

import androidx.lifecycle.ViewModel
import android.os.Handler
import android.os.Looper
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.zomato.commons.network.Resource
import com.zomato.dining.search.AutoSuggestionPageSource
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The search suggestions page's state: where it was opened from, its suggestions, and whether it has suggestions to show. */
class AutoSuggestViewModel : ViewModel() {
    var triggerSource: AutoSuggestionPageSource? = null
    val emptyStateLD = androidx.lifecycle.MutableLiveData<Boolean>()
    /** The suggestions for the query asked last: loading, the rows, or an error (a failed or unknown query). */
    val suggestionsLD = androidx.lifecycle.MutableLiveData<Resource<List<UniversalRvData>>>()
    private var lastQuery: String? = null

    /** Loads the suggestions of [tab] (all, when null) for [query]; an answer to an earlier query is dropped. */
    fun load(query: String, tab: String?) {
        lastQuery = query
        suggestionsLD.value = Resource.loading()
        Thread {
            val page = runCatching { OrderingService.create().getSearchPage(query, tab).execute().body() }.getOrNull()
            Handler(Looper.getMainLooper()).post {
                if (query == lastQuery) suggestionsLD.value = if (page == null) Resource.error(null) else Resource.success(page.results.orEmpty())
            }
        }.start()
    }

    companion object {
        /** The suggestions changed: with none, the page shows its empty state. */
        @JvmStatic
        fun onListChanged(viewModel: AutoSuggestViewModel, list: List<*>?) {
            viewModel.emptyStateLD.value = list.isNullOrEmpty()
        }
    }
}
