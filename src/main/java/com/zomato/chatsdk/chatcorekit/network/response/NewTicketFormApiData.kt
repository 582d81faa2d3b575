/*
 * A ticket form's title and its list of field strings, each null when missing from the JSON.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewTicketFormApiData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("fields") val fields: List<String>? = null
) : Serializable
