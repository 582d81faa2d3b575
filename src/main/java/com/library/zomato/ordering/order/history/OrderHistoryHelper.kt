package com.library.zomato.ordering.order.history

/** The order history page's helper; a refresh event reaches the page through [callback]. */
class OrderHistoryHelper(val callback: Callback) {
    interface Callback {
        fun onRefreshRequested()
    }
}
