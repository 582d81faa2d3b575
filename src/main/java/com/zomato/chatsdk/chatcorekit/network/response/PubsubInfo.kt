package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A pub-sub topic and the quality of service it is heard with. */
data class PubsubInfo(@SerializedName("topic") val topic: String? = null, @SerializedName("qos") val qos: Int? = null) : Serializable
