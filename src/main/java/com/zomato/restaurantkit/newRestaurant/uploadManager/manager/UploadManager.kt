package com.zomato.restaurantkit.newRestaurant.uploadManager.manager

/** Keeps the listeners told of the app's uploads and requests. */
class UploadManager private constructor() {
    val listeners = ArrayList<UploadManagerCallback?>()

    fun addListener(listener: UploadManagerCallback) {
        if (listener !in listeners) listeners.add(listener)
    }

    companion object {
        private val instance = UploadManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
