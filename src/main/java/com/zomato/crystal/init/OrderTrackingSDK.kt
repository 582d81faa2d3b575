package com.zomato.crystal.init

/** The order-tracking kit's entry: the app hands in its handler at start. */
object OrderTrackingSDK {
    private var clientHandler: OrderTrackingClientHandler? = null

    @JvmStatic
    fun getInstance() = this

    /** The app's handler, or null before init. */
    val sdkBridge: OrderTrackingClientHandler? get() = clientHandler

    fun init(handler: OrderTrackingClientHandler) {
        clientHandler = handler
    }

    @Throws(InitializationException::class)
    fun getClientHandler(): OrderTrackingClientHandler =
        clientHandler ?: throw InitializationException("OrderTrackingSDK is not initialised")
}
