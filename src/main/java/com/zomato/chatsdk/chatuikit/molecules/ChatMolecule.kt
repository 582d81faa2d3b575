package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.widget.FrameLayout

/** A chat part that may fail to load; retry asks [retryListener] to load it again. */
class ChatMolecule(context: Context) : FrameLayout(context) {
    var retryListener: (() -> Unit)? = null

    fun onRetry() {
        retryListener?.invoke()
    }
}
