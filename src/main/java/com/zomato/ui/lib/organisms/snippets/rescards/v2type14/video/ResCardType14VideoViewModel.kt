package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.video

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The video of a restaurant card; a tap on it opens the restaurant through the interaction. */
class ResCardType14VideoViewModel {
    class Data(val secondaryClickAction: ActionItemData? = null)

    interface Interaction {
        fun onRestaurantClick(data: Data?, source: String?, action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null
}
