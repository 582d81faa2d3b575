package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** An event row of the restaurant page. */
class RestaurantEventItemRendererData(val restaurantEventItemData: EventItemData?) {
    class EventItemData(val clickAction: ActionItemData?)
}
