/*
 * Hands the result of a Retrofit save-location call to a LocationResultCallback. A body with
 * status "success" and a location goes to onSuccess. Every other response, and any network
 * failure, goes to onFailure, unless the call was cancelled.
 */
package com.zomato.library.locations.address.v2.network

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.commons.network.NetworkCallback
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.address.v2.models.SaveLocationResponse
import com.zomato.library.locations.address.v2.repo.LocationResultCallback
import retrofit2.Call
import retrofit2.Response

class SaveLocationCallback(locationResultCallback: LocationResultCallback) :
    APICallback<SaveLocationResponse>() {

    val callback: NetworkCallback<ZomatoLocation> = locationResultCallback

    override fun onResponseImpl(
        call: Call<SaveLocationResponse>,
        response: Response<SaveLocationResponse>
    ) {
        val data = response.body()
        if (data != null) {
            if (data.getStatus() == "success" && data.getLocation() != null) {
                val location = data.getLocation()
                callback.onSuccess(location!!)
                return
            }
        }
        // A null body, a status other than "success" or a missing location all become one failure,
        // and it goes through onFailureImpl so the cancel check still applies.
        onFailureImpl(call, Throwable("Invalid API response"))
    }

    override fun onFailureImpl(call: Call<SaveLocationResponse>, t: Throwable) {
        if (!call.isCanceled) {
            callback.onFailure(t)
        }
    }
}
