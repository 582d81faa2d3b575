package com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature

import androidx.appcompat.app.AppCompatActivity

/** A restaurant page's "see all" list; its back button closes it. */
class SeeAllHelperActivity : AppCompatActivity() {
    companion object {
        fun onBackClicked(activity: SeeAllHelperActivity) = activity.finish()
    }
}
