package com.zomato.notifications

/** The notifications kit's entry: the app hands in its tracker at start. */
object NotificationKit {
    private var tracker: NotificationKitTracker? = null

    @JvmStatic
    fun init(tracker: NotificationKitTracker) {
        this.tracker = tracker
    }

    @JvmStatic
    fun getTracker(): NotificationKitTracker? = tracker
}
