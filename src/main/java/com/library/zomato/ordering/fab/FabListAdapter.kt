package com.library.zomato.ordering.fab

/** The menu button's list of categories. */
class FabListAdapter {
    interface FabListListener {
        fun onFabItemClicked(data: MenuFab.FabListData, position: Int)
    }
}
