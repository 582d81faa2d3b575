package com.zomato.ui.atomiclib.init

import android.util.Log
import com.application.zomato.app.ZomatoApp
import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.android.zcommons.tracking.TrackingProviderFactory

object AtomicLibInit {
    /** The app's tracking, as the UI kit reaches it. */
    @JvmStatic
    val provider: TrackingProviderFactory? get() = TrackingManager.provider

    /** Reports a caught exception to the log. */
    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e("AtomicLibInit", throwable.toString(), throwable)
    }

    /** The app's string [id], formatted with [args]. */
    @JvmStatic
    fun getString(id: Int, vararg args: Any?): String = ZomatoApp.instance.getString(id, *args)
}
