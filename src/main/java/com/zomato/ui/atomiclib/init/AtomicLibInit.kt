package com.zomato.ui.atomiclib.init

import android.util.Log
import com.application.zomato.app.ZomatoApp

object AtomicLibInit {
    /** Reports a caught exception to the log. */
    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e("AtomicLibInit", throwable.toString(), throwable)
    }

    /** The app's string [id], formatted with [args]. */
    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = ZomatoApp.instance.getString(id, *args)
}
