package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.widget.FrameLayout

/** A view that runs [action] once, after a delay or earlier when asked. */
class ScheduledActionView(context: Context) : FrameLayout(context) {
    var action: (() -> Unit)? = null
    var pendingRunnable: Runnable? = null
    var actionPerformed = false
}
