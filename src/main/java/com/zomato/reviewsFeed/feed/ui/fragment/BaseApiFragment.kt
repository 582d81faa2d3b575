package com.zomato.reviewsFeed.feed.ui.fragment

import androidx.fragment.app.Fragment
import com.zomato.commons.network.Resource

/**
 * A feed page loaded from the server; [isPullToRefresh] marks a fetch that a pull started. Its list
 * comes in pages: each page loaded is added to [loadedItems].
 */
abstract class BaseApiFragment<T> : Fragment() {
    var isPullToRefresh = false
    val loadedItems = ArrayList<Any>()
    var isLoadingMore = false

    abstract fun fetchData()

    fun handlePagination(resource: Resource<List<Any>>) {
        isLoadingMore = resource.status == Resource.Status.LOADING
        if (resource.status == Resource.Status.SUCCESS) resource.data?.let { loadedItems.addAll(it) }
    }
}
