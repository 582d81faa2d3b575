package com.zomato.library.mediakit.reviews.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewItemData
import com.zomato.ui.atomiclib.data.interfaces.FullPostClickListener
import com.zomato.zdatakit.interfaces.ReviewImageClickListener
import com.zomato.zdatakit.interfaces.ReviewSnippetData
import com.zomato.zdatakit.restaurantModals.Review

/** A review's text in a list; a tap goes to [clickListener], with the review when it wants one. */
class ReviewTextSnippetForList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    var clickListener: View.OnClickListener? = null
    var originalReview: ReviewItemData? = null
    /** The review's like icon, in the row that shows the review. */
    var likeIcon: TextView? = null
    var review: Review? = null
    var reviewSnippetData: ReviewSnippetData? = null
    var onReviewImageClickListeners: ReviewImageClickListener? = null
    var onFullPostClick: FullPostClickListener? = null

    fun setReviewTextClickListener(listener: View.OnClickListener?) {
        clickListener = listener
        setOnClickListener(listener)
    }

    companion object {
        @JvmStatic
        fun setReviewData(view: ReviewTextSnippetForList, review: Review?, data: ReviewSnippetData?) {
            view.review = review
            view.reviewSnippetData = data
        }
    }
}
