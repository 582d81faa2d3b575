/*
 * A session's conversationId and a ChatMessage list, each null when the JSON leaves it out.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StartSessionResponse(
    @SerializedName("conversationId") val conversationId: String? = null,
    @SerializedName("messages") val messages: List<ChatMessage>? = null
) : Serializable
