package com.library.zomato.ordering.searchv14

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The delivery search page. */
class SearchV14Fragment : Fragment() {
    var searchBarData: SearchBarData? = null

    fun getViewModel(): SearchV14ViewModel = ViewModelProvider(this).get(SearchV14ViewModel::class.java)

    /** Opens the search with the bar's action (null: the plain search). */
    fun onSearchBarClicked(action: ActionItemData?, trackingDataList: List<Any?>?, tabId: String?, enableAutoComplete: Boolean) {
        getViewModel().handleClickAction(action ?: ActionItemData("open_search", tabId))
    }
}
