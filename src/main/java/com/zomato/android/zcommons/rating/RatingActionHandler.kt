package com.zomato.android.zcommons.rating

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Hands a rating sheet's actions to [listener]. */
class RatingActionHandler(val listener: Listener) {
    interface Listener {
        fun onActionItemClicked(action: ActionItemData)
    }
}
