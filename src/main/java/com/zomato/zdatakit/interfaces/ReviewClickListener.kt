/*
 * Hears taps on review rows as plain clicks and as the tapped review.
 */
package com.zomato.zdatakit.interfaces

import android.view.View
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewItemData

/** Told which review was tapped. */
interface ReviewClickListener : View.OnClickListener {
    /**
     * The review may be null.
     */
    fun onReviewClicked(review: ReviewItemData?)
}
