package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The rider's 3D model: a zip at [url], kept under [id]. */
data class RiderAssetData(
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String
) : Serializable
