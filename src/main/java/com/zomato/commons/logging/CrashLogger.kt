package com.zomato.commons.logging

import android.util.Log

/** Records caught exceptions in the log. */
object CrashLogger {
    @JvmStatic
    fun logException(t: Throwable) {
        Log.e("CrashLogger", t.message, t)
    }
}
