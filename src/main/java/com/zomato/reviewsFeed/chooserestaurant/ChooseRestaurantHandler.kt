package com.zomato.reviewsFeed.chooserestaurant

import android.os.Bundle

/** The choose-restaurant page's handler: the page's extras and the way to leave it. */
class ChooseRestaurantHandler(val extras: Bundle?, val navigator: Any?) {
    /** The list's listener, handing choices to [handler]. */
    class AdapterListener(val handler: ChooseRestaurantHandler)
}
