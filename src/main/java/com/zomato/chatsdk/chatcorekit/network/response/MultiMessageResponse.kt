/*
 * The ChatMessage list under the key messages; null, not empty, when the JSON lacks it.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MultiMessageResponse(
    @SerializedName("messages") val messages: List<ChatMessage>? = null
) : Serializable
