package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The restaurant page's dining details row. */
class ResDiningDetailRendererData(val restaurantDiningDetailsData: RestaurantDiningDetailsData) : Serializable {
    /** The dining details and their button. */
    class RestaurantDiningDetailsData(val button: ButtonData? = null) : Serializable
}
