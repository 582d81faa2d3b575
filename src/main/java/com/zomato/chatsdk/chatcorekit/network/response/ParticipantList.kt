/*
 * Nested Gson model of a participant list. Each Participant carries ids, a name, a photo and an
 * optional Presence, which holds a CurrentStatus and the PubsubInfo topic for presence updates.
 * Every field is nullable with a null default, so missing JSON keys stay null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParticipantList(
    @SerializedName("participants") val participants: List<Participant>? = null
) : Serializable {
    data class Participant(
        @SerializedName("userId") val userId: String? = null,
        @SerializedName("clientId") val clientId: Int? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("photoUrl") val photoUrl: String? = null,
        @SerializedName("presence") val presence: Presence? = null
    ) : Serializable

    data class Presence(
        @SerializedName("currentStatus") val currentStatus: CurrentStatus? = null,
        /** The topic that carries this participant's presence. */
        @SerializedName("presencePubsubInfo") val presencePubsubInfo: PubsubInfo? = null
    ) : Serializable

    /**
     * Both status and the Long lastSeenTime stay null when absent.
     */
    data class CurrentStatus(
        /** 1 while online. */
        @SerializedName("status") val status: Int? = null,
        @SerializedName("lastSeenTime") val lastSeenTime: Long? = null
    ) : Serializable
}
