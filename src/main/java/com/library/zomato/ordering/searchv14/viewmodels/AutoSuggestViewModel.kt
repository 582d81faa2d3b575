package com.library.zomato.ordering.searchv14.viewmodels

import androidx.lifecycle.ViewModel
import com.zomato.dining.search.AutoSuggestionPageSource

/** The search suggestions page's state: where it was opened from, and whether it has suggestions to show. */
class AutoSuggestViewModel : ViewModel() {
    var triggerSource: AutoSuggestionPageSource? = null
    val emptyStateLD = androidx.lifecycle.MutableLiveData<Boolean>()

    companion object {
        /** The suggestions changed: with none, the page shows its empty state. */
        @JvmStatic
        fun onListChanged(viewModel: AutoSuggestViewModel, list: List<*>?) {
            viewModel.emptyStateLD.value = list.isNullOrEmpty()
        }
    }
}
