package com.library.zomato.ordering.upload

import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManager
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerCallback

/** The ordering module's side of the upload manager: its listeners hear the module's requests. */
class UploadHelper private constructor() {
    val listeners: List<UploadManagerCallback?> get() = UploadManager.getInstance().listeners

    companion object {
        private val instance = UploadHelper()

        @JvmStatic
        fun getInstance() = instance
    }
}
