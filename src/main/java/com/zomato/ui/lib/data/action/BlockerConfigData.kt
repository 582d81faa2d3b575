package com.zomato.ui.lib.data.action

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a blocker acts: its [id], its [type] ("scratch_card_type_1", "click_action", or any other, which only closes
 * it) and how long it counts as seen ([ttl]).
 */
class BlockerConfigData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("ttl") val ttl: Long? = null,
) : Serializable
