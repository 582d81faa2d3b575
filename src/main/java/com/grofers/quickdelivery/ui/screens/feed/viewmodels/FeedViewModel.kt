package com.grofers.quickdelivery.ui.screens.feed.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The quick-delivery feed's data; a refresh counts as a new fetch of the feed. */
class FeedViewModel : ViewModel() {
    val refreshCount = MutableLiveData(0)
    /** The feed list's updates, counted. */
    val universalListUpdateEvent = MutableLiveData<Int>()

    fun fetchRefreshData() {
        refreshCount.value = (refreshCount.value ?: 0) + 1
    }
}
