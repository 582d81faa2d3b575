package com.zomato.restaurantkit.newRestaurant.view

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager

/** The restaurant's menu pages, one after another in [viewPager]. */
class ZMenuGallery(context: Context) : FrameLayout(context) {
    val viewPager = ViewPager(context).also { addView(it) }

    /** Back from the gallery leaves its page. */
    fun onBackPressed() {
        (context as? Activity)?.onBackPressed()
    }
}
