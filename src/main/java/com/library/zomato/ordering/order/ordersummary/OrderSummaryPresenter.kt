package com.library.zomato.ordering.order.ordersummary

import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerCallback

/** The order summary's state: its order's tab, and whether a request about it is running. */
class OrderSummaryPresenter(val tab: Tab) : UploadManagerCallback {
    var requestRunning = false
        private set

    class Tab(val id: String, var isFavorite: Boolean = false)

    override fun onRequestStarted(requestType: Int, id: Int, data: Any?) {
        requestRunning = true
    }

    override fun onRequestFinished(requestType: Int, id: Int, success: Boolean, data: Any?) {
        requestRunning = false
    }
}
