package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** One review in the list; a tap runs [clickAction]. */
data class ReviewItemData(
    @SerializedName("post_id") val postId: Long? = null,
    @SerializedName("author") val author: String? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("text") val text: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : UniversalRvData, Serializable
