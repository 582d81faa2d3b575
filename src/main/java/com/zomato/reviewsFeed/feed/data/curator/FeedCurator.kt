package com.zomato.reviewsFeed.feed.data.curator

import com.zomato.android.zcommons.baseClasses.RequestType
import com.zomato.reviewsFeed.feed.data.network.ReviewFeedResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Turns a feed page into list rows. Feed type 0, a restaurant's reviews, has its rating summary on top. */
class FeedCurator(private val feedType: Int) {
    fun curate(response: ReviewFeedResponse, requestType: RequestType): List<UniversalRvData> =
        listOfNotNull(response.ratingInfo.takeIf { feedType == 0 && requestType == RequestType.NORMAL }) + response.reviews.orEmpty()
}
