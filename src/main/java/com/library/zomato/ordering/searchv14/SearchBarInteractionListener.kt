package com.library.zomato.ordering.searchv14

import com.zomato.ui.atomiclib.data.SearchBarData

/** A page that acts on its search bar's taps. */
interface SearchBarInteractionListener {
    fun onSearchBarTrailingIconClicked(data: SearchBarData?)
}
