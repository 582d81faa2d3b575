/*
 * Writes a throwable and its stack trace to the error log.
 */
package com.zomato.commons.logging

import android.util.Log

object ExceptionLogger {
    @JvmStatic
    fun logException(e: Throwable) {
        Log.e("ExceptionLogger", e.message, e)
    }
}
