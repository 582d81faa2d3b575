/*
 * Request body naming one numbered part of a file, by fileId and partNumber.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PartFileBody(
    @SerializedName("fileId") val fileId: String,
    @SerializedName("partNumber") val partNumber: Int
) : Serializable
