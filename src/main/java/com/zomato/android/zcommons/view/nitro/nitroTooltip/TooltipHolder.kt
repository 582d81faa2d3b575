package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/** The tooltip on screen now, and the handler that tooltip tasks are posted to. */
object TooltipHolder {
    var currentTooltip: WeakReference<TooltipController>? = null
    val handler = Handler(Looper.getMainLooper())
}
