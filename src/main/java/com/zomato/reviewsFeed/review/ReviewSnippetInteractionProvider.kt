package com.zomato.reviewsFeed.review

import androidx.fragment.app.FragmentActivity
import com.zomato.reviewsFeed.ReviewsKitCommunicator
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs a snippet's action on its screen through the app. */
class ReviewSnippetInteractionProvider(private val activity: FragmentActivity, private val communicator: ReviewsKitCommunicator) {
    fun onAction(actionItemData: ActionItemData) = communicator.handleActionItemData(activity, actionItemData)
}
