/*
 * Request body pairing a conversation id with submitted values keyed by name, under conversationId
 * and values.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZiaSubmitRequest(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("values") val values: HashMap<String, String>
) : Serializable
