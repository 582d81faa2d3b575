package com.zomato.restaurantkit.newRestaurant.initialise

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The restaurant kit's set-up: the app hands it the handler that runs server-sent actions. */
object RestaurantKitInitialiser {
    interface ActionHandler {
        fun handleAction(context: Context?, action: ActionItemData?, extra: Any?)
    }

    lateinit var actionHandler: ActionHandler
}
