package com.zomato.reviewsFeed.feed.ui.fragment

import androidx.fragment.app.Fragment

/** A feed post's page; the screen holding it is told when the post changes. */
class FeedPostFragment : Fragment() {
    interface FeedPostInteraction {
        fun onFeedPostChanged()
    }
}
