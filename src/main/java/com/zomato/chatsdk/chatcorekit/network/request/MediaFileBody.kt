/*
 * Request body describing a file by name and size, a Long so large sizes fit.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MediaFileBody(
    @SerializedName("fileName") val fileName: String,
    @SerializedName("size") val size: Long
) : Serializable
