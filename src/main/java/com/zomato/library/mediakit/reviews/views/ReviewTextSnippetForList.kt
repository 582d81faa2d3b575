package com.zomato.library.mediakit.reviews.views

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewItemData

/** A review's text in a list; a tap goes to [clickListener], with the review when it wants one. */
class ReviewTextSnippetForList(context: Context) : AppCompatTextView(context) {
    var clickListener: View.OnClickListener? = null
    var originalReview: ReviewItemData? = null
    /** The review's like icon, in the row that shows the review. */
    var likeIcon: TextView? = null
}
