package com.zomato.ui.atomiclib.init

import android.util.Log

object AtomicLibInit {
    /** Reports a caught exception to the log. */
    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e("AtomicLibInit", throwable.toString(), throwable)
    }
}
