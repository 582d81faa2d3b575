package com.zomato.reviewsFeed.feed.ui.fragment

import androidx.fragment.app.Fragment

/** A feed page loaded from the server; [isPullToRefresh] marks a fetch that a pull started. */
abstract class BaseApiFragment<T> : Fragment() {
    var isPullToRefresh = false

    abstract fun fetchData()
}
