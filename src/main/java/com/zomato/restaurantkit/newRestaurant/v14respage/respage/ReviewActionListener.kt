package com.zomato.restaurantkit.newRestaurant.v14respage.respage

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Told when a review row is tapped. */
interface ReviewActionListener {
    fun onItemAction(data: ActionItemData)
}
