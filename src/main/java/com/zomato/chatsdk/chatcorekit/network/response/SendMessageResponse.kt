/*
 * The sent ChatMessage plus a replies list of them; both null when absent from the JSON.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendMessageResponse(
    @SerializedName("message") val message: ChatMessage? = null,
    @SerializedName("replies") val replies: List<ChatMessage>? = null
) : Serializable
