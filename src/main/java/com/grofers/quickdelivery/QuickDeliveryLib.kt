package com.grofers.quickdelivery

/** The quick-delivery library's entry: the host app's callback, which hears of the library's events. */
object QuickDeliveryLib {
    /** What the host app is told. */
    interface Callback {
        fun onFeedRefreshed()
    }

    private var callback: Callback? = null

    fun init(callback: Callback) {
        this.callback = callback
    }

    @JvmStatic
    fun getCallback(): Callback = callback ?: throw IllegalStateException("QuickDeliveryLib is not initialised")
}
