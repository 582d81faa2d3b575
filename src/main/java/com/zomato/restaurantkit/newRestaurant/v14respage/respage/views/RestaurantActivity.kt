package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import androidx.appcompat.app.AppCompatActivity

/** A restaurant's page. */
class RestaurantActivity : AppCompatActivity() {
    /** Loads the page again. */
    fun refreshPage() = recreate()
}
