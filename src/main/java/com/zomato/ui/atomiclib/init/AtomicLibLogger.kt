package com.zomato.ui.atomiclib.init

import android.util.Log

/** The UI kit's debug log. */
object AtomicLibLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("AtomicLib", message)
    }
}
