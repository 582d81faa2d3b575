/*
 * Builds ReviewViewModel from the repo, curator, event bus, user action observable and dispatcher
 * it was given, so a ViewModelProvider can create one with these dependencies.
 */
package com.zomato.reviewsFeed.reviewv2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zomato.commons.events.CommonsEventBus
import com.zomato.reviewsFeed.feed.data.curator.FeedCurator
import com.zomato.reviewsFeed.feed.data.repo.FeedRepoImpl
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import kotlinx.coroutines.CoroutineDispatcher

class ReviewViewModelFactory(
    private val repo: FeedRepoImpl,
    private val curator: FeedCurator,
    private val eventBus: CommonsEventBus,
    private val userActionObservable: ReviewUserActionObservable,
    private val dispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
    /**
     * Whatever class is asked for, a ReviewViewModel is returned; the cast to T cannot be checked,
     * hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ReviewViewModel(repo, curator, eventBus, userActionObservable, dispatcher) as T
}
