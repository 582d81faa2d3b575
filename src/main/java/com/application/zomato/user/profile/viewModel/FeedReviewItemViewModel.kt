/*
 * Holds the callback a feed review calls when it is tapped.
 */
package com.application.zomato.user.profile.viewModel

class FeedReviewItemViewModel {
    interface FeedClickAction {
        fun onReviewClicked(review: Any?)
    }
}
