/*
 * Request body linking a conversation with a list of file ids, under conversationId and fileIds.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MultimediaMessageBody(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("fileIds") val fileIds: List<String>
) : Serializable
