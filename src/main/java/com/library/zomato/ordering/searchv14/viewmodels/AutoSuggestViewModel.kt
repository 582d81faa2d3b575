package com.library.zomato.ordering.searchv14.viewmodels

import androidx.lifecycle.ViewModel
import com.zomato.dining.search.AutoSuggestionPageSource

/** The search suggestions page's state: where it was opened from. */
class AutoSuggestViewModel : ViewModel() {
    var triggerSource: AutoSuggestionPageSource? = null
}
