package com.zomato.restaurantkit.newRestaurant.adapters

/** The items of the restaurant carousel; their taps go to [carouselListener]. */
class RestaurantCarouselAdapter(val carouselListener: Any?)
