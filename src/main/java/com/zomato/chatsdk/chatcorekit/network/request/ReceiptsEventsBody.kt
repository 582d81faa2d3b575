/*
 * Request body pairing one conversationId with a list of internalMessageIds, both Gson-mapped and
 * Java-serializable.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ReceiptsEventsBody(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("internalMessageIds") val internalMessageIds: List<String>
) : Serializable
