package com.zomato.reviewsFeed.feed.data.network

import com.google.gson.annotations.SerializedName
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.RatingInfoData
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.ReviewItemData
import java.io.Serializable

/** One page of a restaurant's reviews. */
data class ReviewFeedResponse(
    @SerializedName("rating_info") val ratingInfo: RatingInfoData? = null,
    @SerializedName("reviews") val reviews: List<ReviewItemData>? = null,
    @SerializedName("has_more") val hasMore: Boolean? = null
) : Serializable
