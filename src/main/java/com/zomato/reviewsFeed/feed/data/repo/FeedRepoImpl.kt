/*
 * Unwraps each FeedApiService call's Response into its body, so callers get either the data or an
 * exception.
 */
package com.zomato.reviewsFeed.feed.data.repo

import com.zomato.reviewsFeed.feed.data.network.FeedApiService
import retrofit2.Response
import java.io.IOException

/** The reviews server's answers; an answer without a body throws. */
class FeedRepoImpl(private val service: FeedApiService) {

    /**
     * Retrofit leaves the body null on a non-2xx answer, so a 404 throws IOException "HTTP 404"; a
     * successful answer without a body throws too.
     */
    private fun <T> Response<T>.data(): T = body() ?: throw IOException("HTTP ${code()}")

    suspend fun getReviewPage(resId: Long) = service.getReviewPage(resId).data()
    suspend fun getReviews(resId: Long, page: Int) = service.getReviews(resId, page).data()
    suspend fun getReview(postId: String) = service.getReview(postId).data()
    suspend fun deleteReview(postId: String) = service.deleteReview(postId).data()
}
