/*
 * One order still in progress, as listed in the header: its id and title.
 */
package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ActiveOrder(
    @SerializedName("order_id") val orderId: Long? = null,
    @SerializedName("title") val title: TextData? = null
) : Serializable
