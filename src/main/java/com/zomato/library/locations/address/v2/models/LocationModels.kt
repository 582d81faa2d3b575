package com.zomato.library.locations.address.v2.models

import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation

/** The answer to saving the pinned location. */
class SaveLocationResponse(
    @SerializedName("status") private val status: String?,
    @SerializedName("location") private val location: ZomatoLocation?,
) {
    fun getStatus() = status
    fun getLocation() = location
}

/** The saved address the server expects the user to be at, if any. */
class PredictedAddressResponse(
    @SerializedName("address") private val address: UserAddress?,
    @SerializedName("predicted_location") private val predictedLocation: ZomatoLocation?,
) {
    fun getAddress() = address
    fun getPredictedLocation() = predictedLocation
}
