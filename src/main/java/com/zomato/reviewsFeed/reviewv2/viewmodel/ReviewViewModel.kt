/*
 * Pages a restaurant's reviews into the base view model's resourceLD. loadReviews reads the
 * request type once: NORMAL restarts at page 1 and shows loading, any other type appends the next
 * page; curation runs on the injected dispatcher. A successful action reported through the user
 * action observable removes the review with that post id.
 */
package com.zomato.reviewsFeed.reviewv2.viewmodel

import androidx.lifecycle.viewModelScope
import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.commons.events.CommonsEventBus
import com.zomato.commons.network.Resource
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewItemData
import com.zomato.reviewsFeed.feed.data.curator.FeedCurator
import com.zomato.reviewsFeed.feed.data.repo.FeedRepoImpl
import com.zomato.reviewsFeed.feed.ui.viewmodel.BaseFeedPostViewModel
import com.zomato.ui.android.observables.response.UserActionResponse
import com.zomato.ui.android.snippets.network.observable.ReviewUserActionObservable
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Observer

/**
 * A restaurant's reviews, page by page (the request type says whether a load starts afresh or adds
 * the next page). A review deleted on another screen leaves the list.
 */
class ReviewViewModel(
    private val repo: FeedRepoImpl,
    private val curator: FeedCurator,
    private val eventBus: CommonsEventBus,
    private val userActionObservable: ReviewUserActionObservable,
    private val dispatcher: CoroutineDispatcher
) : BaseFeedPostViewModel() {

    /**
     * The page the next loadReviews fetches: a NORMAL load of page 1 leaves it at 2, so a
     * following load-more asks for page 2 and leaves 3.
     */
    private var nextPage = 1
    /**
     * All rows loaded so far, so a load-more can append to them and a failure can still hand them
     * back.
     */
    private var items: List<UniversalRvData> = emptyList()

    /**
     * Called by the observable, possibly off the main thread, hence postValue; only successful
     * responses whose id matches a ReviewItemData's postId remove rows.
     */
    private val userActionObserver = Observer { _, response ->
        if (response is UserActionResponse && response.success) {
            items = items.filterNot { it is ReviewItemData && it.postId == response.id }
            resourceLD.postValue(Resource.success(items))
        }
    }

    init {
        userActionObservable.addObserver(userActionObserver)
    }

    fun loadReviews(resId: Long) {
        // Read once so the whole load, including replace-or-append, uses the type in force when it
        // began.
        val type = requestType
        if (type == RequestType.NORMAL) {
            nextPage = 1
            resourceLD.value = Resource.loading()
        }
        viewModelScope.launch {
            try {
                val response = repo.getReviews(resId, nextPage)
                val page = withContext(dispatcher) { curator.curate(response, type) }
                items = if (type == RequestType.NORMAL) page else items + page
                hasMore = response.hasMore == true
                nextPage++
                resourceLD.value = Resource.success(items)
            } catch (e: Exception) {
                // The error carries the rows already loaded, so the list keeps them.
                resourceLD.value = Resource.error(e.message, items)
            }
        }
    }

    override fun onCleared() {
        // Removed here as it was added in init, so the observable stops notifying a cleared view
        // model.
        userActionObservable.deleteObserver(userActionObserver)
        super.onCleared()
    }
}
