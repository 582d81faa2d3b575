/*
 * Gson-mapped request body naming one conversation under the key conversationId.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CallbackSessionRequest(
    @SerializedName("conversationId") val conversationId: String
) : Serializable
