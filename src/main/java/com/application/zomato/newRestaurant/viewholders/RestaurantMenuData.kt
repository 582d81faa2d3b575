package com.application.zomato.newRestaurant.viewholders

import androidx.databinding.BaseObservable

/** The restaurant's data bound to its menu page and info bar. */
class RestaurantMenuData : BaseObservable()
