package com.zomato.restaurantkit.newRestaurant.viewmodel

import androidx.lifecycle.ViewModel
import com.zomato.ui.android.restaurantCarousel.RestaurantCarouselView

/** The restaurant carousel's state; it listens to the carousel's items. */
class RestaurantCarouselViewModel : ViewModel() {
    var carouselView: RestaurantCarouselView? = null
}
