package com.library.zomato.ordering.menucart.views

/** Text typed in the menu's bottom search bar opens the search with it. */
class SearchTextListener(val fragment: MenuFragment) : MenuSearchBar.OnTextChangeListener {
    override fun onTextChanged(text: String) {
        if (text.isNotEmpty()) fragment.showSearchBar(null, text, "botom_search_bar")
    }
}
