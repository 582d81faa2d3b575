package com.zomato.restaurantkit.newRestaurant.v14respage.models

import java.io.Serializable

/** One of a restaurant's core features; its link opens the feature's sheet. */
class RestaurantCoreFeatureItemData(val deeplink: String? = null) : Serializable
