package com.grofers.quickdelivery.ui.screens.feed.utils

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Updates the feed's recent-searches list. */
class RecentSearchesAdapterUpdater {
    /** A search to add to the list. */
    class ItemInsertion(val item: UniversalRvData)
}
