/*
 * Gson model of the reply to saving preferences: a status string and the pure-veg mode flag, each
 * null when the reply omits it.
 */
package com.library.zomato.ordering.preferences.data

import com.google.gson.annotations.SerializedName

class SavePreferencesResponseData(
    @SerializedName("status") val status: String? = null,
    @SerializedName("pure_veg_mode") val pureVegMode: Boolean? = null,
)
