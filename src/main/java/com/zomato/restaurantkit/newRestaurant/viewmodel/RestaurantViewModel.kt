package com.zomato.restaurantkit.newRestaurant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The restaurant page's state; a reload asks for the page again. */
class RestaurantViewModel : ViewModel() {
    val reloadEvent = MutableLiveData<Unit>()

    fun reloadData() {
        reloadEvent.value = Unit
    }
}
