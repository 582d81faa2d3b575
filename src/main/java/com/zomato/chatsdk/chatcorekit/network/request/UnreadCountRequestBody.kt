/*
 * Request body carrying a list of conversation ids under the single key conversationIds.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnreadCountRequestBody(
    @SerializedName("conversationIds") val conversationIds: List<String>
) : Serializable
