package com.library.zomato.ordering.history.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** The order history page, searched through its view model. */
class GenericHistoryFragment : Fragment() {
    class SearchViewModel : ViewModel() {
        val loadCount = MutableLiveData(0)

        /** Loads the first page of the history again. */
        fun getInitialData() {
            loadCount.value = (loadCount.value ?: 0) + 1
        }
    }

    fun getSearchViewModel(): SearchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)
}
