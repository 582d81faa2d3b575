/*
 * Declares the Retrofit calls for a restaurant's review page, its review feed page by page, and
 * fetching or deleting one review by post id. Each call suspends and returns the raw Response, so
 * callers check the status and body themselves.
 */
package com.zomato.reviewsFeed.feed.data.network

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewApiResponseModel
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewItemData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedApiService {
    @GET("reviews/{res_id}/page")
    suspend fun getReviewPage(@Path("res_id") resId: Long): Response<ReviewApiResponseModel>

    /**
     * Example: resId 7 and page 2 request reviews/7/feed?page=2.
     */
    @GET("reviews/{res_id}/feed")
    suspend fun getReviews(@Path("res_id") resId: Long, @Query("page") page: Int): Response<ReviewFeedResponse>

    @GET("review/{post_id}")
    suspend fun getReview(@Path("post_id") postId: String): Response<ReviewItemData>

    @POST("review/{post_id}/delete")
    suspend fun deleteReview(@Path("post_id") postId: String): Response<ReviewItemData>
}
