package com.zomato.reviewsFeed.chooserestaurant.views

import android.content.Context
import android.widget.FrameLayout

/** A restaurant row of the choose-restaurant page. */
class ChooseRestaurantItemView(context: Context) : FrameLayout(context) {
    interface Interaction
}
