package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A list of ChatMessage items plus the hasMore flag; either is null when the JSON omits it.
 */
data class GetMessageResponse(
    @SerializedName("messages") val messages: List<ChatMessage>? = null,
    @SerializedName("hasMore") val hasMore: Boolean? = null
) : Serializable
