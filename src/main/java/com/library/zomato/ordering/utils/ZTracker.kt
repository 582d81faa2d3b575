package com.library.zomato.ordering.utils

import android.util.Log

object ZTracker {
    /** A breadcrumb for crash reports. */
    @JvmStatic
    fun log(message: String) {
        Log.i("ZTracker", message)
    }
}
