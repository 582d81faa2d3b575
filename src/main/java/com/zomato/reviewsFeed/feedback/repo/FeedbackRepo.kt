/*
 * Keeps the feedback page's load state as LiveData; fetchData only sets it to LOADING, on the main
 * thread.
 */
package com.zomato.reviewsFeed.feedback.repo

import androidx.lifecycle.MutableLiveData
import com.zomato.commons.network.LoadState

/** The feedback page's data. */
class FeedbackRepo {
    val loadState = MutableLiveData<LoadState>()

    fun fetchData() {
        loadState.value = LoadState.LOADING
    }
}
