package com.zomato.restaurantkit.newRestaurant.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

/** A menu page image, with the restaurant's call button over it. */
class ZMenuImageView(context: Context) : FrameLayout(context) {
    val callButton = TextView(context).apply { text = "Call" }

    init {
        addView(callButton)
    }

    fun setCallButtonShown(shown: Boolean) {
        callButton.visibility = if (shown) View.VISIBLE else View.GONE
    }
}
