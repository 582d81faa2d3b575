package com.application.zomato.data

import com.google.gson.annotations.SerializedName

/** The dietary preference question of the personal details page. */
class DietaryPreferenceData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("options") val options: List<String>? = null,
)
