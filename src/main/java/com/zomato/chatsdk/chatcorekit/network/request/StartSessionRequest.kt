/*
 * Session-start body with a numeric clientId and optional string metadata; default Gson leaves out
 * null metadata.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StartSessionRequest(
    @SerializedName("clientId") val clientId: Int,
    @SerializedName("metadata") val metadata: HashMap<String, String>? = null
) : Serializable
