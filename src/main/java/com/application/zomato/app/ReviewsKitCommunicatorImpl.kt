/*
 * Receives the reviews kit's action items and gives the kit an interaction provider bound to this
 * communicator. Only the "open_review" type does anything; every other type is ignored.
 */
package com.application.zomato.app

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zomato.reviewsFeed.ReviewsKitCommunicator
import com.zomato.reviewsFeed.review.ReviewSnippetInteractionProvider
import com.zomato.reviewsFeed.reviewv2.views.ReviewDetailActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the reviews kit's actions: "open_review" opens the review whose post id it carries. */
class ReviewsKitCommunicatorImpl : ReviewsKitCommunicator {

    override fun handleActionItemData(context: Context?, actionItemData: ActionItemData) {
        when (actionItemData.actionType) {
            "open_review" -> context?.startActivity(
                Intent(context, ReviewDetailActivity::class.java).putExtra("post_id", actionItemData.actionData?.toString())
            )
        }
    }

    /**
     * Each call makes a new provider for the given activity.
     */
    fun getSnippetInteractionProvider(activity: FragmentActivity) = ReviewSnippetInteractionProvider(activity, this)
}
