/*
 * The raised ticket's id and a message, each null if the JSON omits it.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RaiseTicketResponse(
    @SerializedName("ticketId") val ticketId: String? = null,
    @SerializedName("message") val message: String? = null
) : Serializable
