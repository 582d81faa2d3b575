package com.zomato.android.locationkit.utils

/** The location kit's tracking: its events are sent while the app has set a [listener]. */
object LocationKitTracker {
    @JvmStatic
    var listener: Any? = null
}
