package com.zomato.reviewsFeed.reviewv2.views

import android.view.View
import androidx.lifecycle.Observer
import com.application.zomato.R

/** Type 0: while the page shows its footer, the list leaves room for it at the bottom. */
class ReviewListObserver(
    val fragment: ReviewListFragment,
    val type: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when (type) {
            else -> {
                val show = o as Boolean?
                fragment.view?.requireViewById<View>(R.id.feed_recycler_view)?.apply {
                    setPadding(paddingLeft, paddingTop, paddingRight, if (show == true) resources.getDimensionPixelSize(R.dimen.review_footer_height) else 0)
                }
            }
        }
    }
}
