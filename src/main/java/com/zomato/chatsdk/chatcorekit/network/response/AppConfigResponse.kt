/*
 * Gson-mapped config holding clientId and pageSize, each left null when the JSON lacks it.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AppConfigResponse(
    @SerializedName("clientId") val clientId: Int? = null,
    @SerializedName("pageSize") val pageSize: Int? = null
) : Serializable
