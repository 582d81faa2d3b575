package com.library.zomato.ordering.zomatoAwards.fab

import com.library.zomato.ordering.zomatoAwards.data.FabListItemData

/** The awards page's floating list. */
class AwardsFabListAdapter {
    interface AwardsFabListener {
        fun onFabItemClick(data: FabListItemData, position: Int)
    }
}
