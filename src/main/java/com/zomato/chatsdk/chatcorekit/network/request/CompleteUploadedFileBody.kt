/*
 * Request body pairing a conversation with an uploaded file's id, under conversationId and fileId.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompleteUploadedFileBody(
    @SerializedName("conversationId") val conversationId: String,
    @SerializedName("fileId") val fileId: String
) : Serializable
