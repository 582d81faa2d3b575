/*
 * The order shown on the tracking page: its status, and its restaurant's name and image link.
 */
package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderDetails(
    @SerializedName("status") val status: OrderStatus? = null,
    @SerializedName("res_name") val resName: String? = null,
    @SerializedName("res_image_url") val resImageUrl: String? = null
) : Serializable
