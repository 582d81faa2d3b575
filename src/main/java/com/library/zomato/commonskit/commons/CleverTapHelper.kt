package com.library.zomato.commonskit.commons

import android.util.Log

object CleverTapHelper {
    /** Hands an event to the marketing SDK; none is bundled, so it is logged. */
    @JvmStatic
    fun pushEvent(event: Map<String, Any?>) {
        Log.i("CleverTapHelper", event.toString())
    }
}
