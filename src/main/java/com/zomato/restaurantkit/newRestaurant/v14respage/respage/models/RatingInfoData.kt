package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/** The restaurant's rating summary row at the top of the reviews. */
data class RatingInfoData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("click_action") val clickAction: ActionItemData? = null
) : UniversalRvData, Serializable
