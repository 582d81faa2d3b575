/*
 * One outgoing text message, keyed by conversationId and internalMessageId; all three fields are
 * non-null strings.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendMessageRequest(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("internalMessageId") val internalMessageId: String,
    @SerializedName("text") val text: String
) : Serializable
