package com.zomato.reviewsFeed.review

import androidx.fragment.app.FragmentActivity
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedPostViewModel

/** What review rows can reach: their screen, the list's view model and the app's snippet actions. */
class ReviewListInteractions private constructor(
    val activity: FragmentActivity,
    val viewModel: BaseFeedPostViewModel,
    val snippetInteractionProvider: ReviewSnippetInteractionProvider
) {
    companion object {
        fun create(activity: FragmentActivity, viewModel: BaseFeedPostViewModel, provider: ReviewSnippetInteractionProvider) =
            ReviewListInteractions(activity, viewModel, provider)
    }
}
