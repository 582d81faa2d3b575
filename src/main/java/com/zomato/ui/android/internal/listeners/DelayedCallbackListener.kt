package com.zomato.ui.android.internal.listeners

/** Holds a callback that is run once a delay has passed. */
class DelayedCallbackListener(var callback: Callback? = null) {
    fun interface Callback {
        fun onCallback()
    }
}
