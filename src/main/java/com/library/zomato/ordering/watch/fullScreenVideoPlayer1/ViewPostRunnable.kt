package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment

/** Work posted for a view or page; [actionId] picks what runs on [target]. */
class ViewPostRunnable(val target: Any, val actionId: Int) : Runnable {
    override fun run() {
        when (actionId) {
            // The pill row, once laid out, scrolls its selected pill into view.
            3 -> HorizontalPillView.scrollToSelectedPill(target as HorizontalPillView)
            // The write-review page's close: the page goes back once the click is done.
            14 -> (target as WriteReviewFragment).activity?.takeUnless { it.isFinishing }?.onBackPressed()
        }
    }
}
