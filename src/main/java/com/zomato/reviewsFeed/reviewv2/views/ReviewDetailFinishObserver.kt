/*
 * Finishes the ReviewDetailActivity it wraps when a successful REVIEW_DETAILS user action reports
 * the post that activity shows.
 */
package com.zomato.reviewsFeed.reviewv2.views

import com.zomato.ui.android.observables.response.UserActionResponse
import com.zomato.ui.android.snippets.network.observable.ObservableSourceType
import java.util.Observable
import java.util.Observer

class ReviewDetailFinishObserver (val activity: Any) : Observer {
    override fun update(observable: Observable?, o: Any?) {
        // The cast runs before any check, so any update throws unless activity is a
        // ReviewDetailActivity.
        val detailActivity = activity as ReviewDetailActivity
        if (o is UserActionResponse) {
            if (o.sourceType == ObservableSourceType.REVIEW_DETAILS
                && o.success) {
                // The ids are compared as strings, and a missing post_id extra never matches.
                if (detailActivity.intent.getStringExtra("post_id") == o.id.toString()) {
                    if (detailActivity.isFinishing || detailActivity.isDestroyed) {
                        return
                    }

                    detailActivity.finish()
                }
            }
        }
    }
}
