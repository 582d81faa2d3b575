package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A message of a conversation as the chat server sends it. */
data class ChatMessage(
    @SerializedName("internalMessageId") val internalMessageId: String? = null,
    @SerializedName("clientId") val clientId: Int? = null,
    @SerializedName("text") val text: String? = null
) : Serializable
