/*
 * Wraps several SendMessageRequest bodies under the key messages, serialized in list order.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MultiMessageRequest(
    @SerializedName("messages") val messages: List<SendMessageRequest>
) : Serializable
