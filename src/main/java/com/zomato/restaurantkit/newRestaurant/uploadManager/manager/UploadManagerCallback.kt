package com.zomato.restaurantkit.newRestaurant.uploadManager.manager

/** Told when a request of [requestType] starts and how it finished. */
interface UploadManagerCallback {
    fun onRequestStarted(requestType: Int, id: Int, data: Any?)
    fun onRequestFinished(requestType: Int, id: Int, success: Boolean, data: Any?)
}
