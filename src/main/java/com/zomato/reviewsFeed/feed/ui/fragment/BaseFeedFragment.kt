package com.zomato.reviewsFeed.feed.ui.fragment

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** A feed page: its list of posts and comments. */
open class BaseFeedFragment : Fragment() {
    private val feedAdapter = UniversalAdapter()

    fun getFeedAdapter(): UniversalAdapter = feedAdapter
}
