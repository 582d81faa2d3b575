package com.zomato.commons.logging

import android.util.Log

/** Writes the app's debug messages to the log. */
object LogHelper {
    @JvmStatic
    fun logMessage(message: String) {
        Log.d("LogHelper", message)
    }
}
