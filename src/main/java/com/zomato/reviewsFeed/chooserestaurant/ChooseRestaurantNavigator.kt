package com.zomato.reviewsFeed.chooserestaurant

import android.app.Activity

/** Leaves the choose-restaurant page from [activity]. */
class ChooseRestaurantNavigator(val activity: Activity)
