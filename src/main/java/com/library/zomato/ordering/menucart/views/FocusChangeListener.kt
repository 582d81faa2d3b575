package com.library.zomato.ordering.menucart.views

import android.view.View

/** Focus on the menu's views: kind 0, the bottom search bar's field, opens the search. */
class FocusChangeListener(val fragment: MenuFragment, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> if (hasFocus) fragment.showSearchBar(null, null, "botom_search_bar")
        }
    }
}
