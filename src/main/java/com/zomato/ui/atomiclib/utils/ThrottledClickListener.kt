package com.zomato.ui.atomiclib.utils

import android.os.SystemClock
import android.view.View

/** A click listener that lets one tap through per [interval] milliseconds. */
abstract class ThrottledClickListener(private val interval: Long) : View.OnClickListener {
    private var lastClick = 0L

    abstract fun onSingleClick(view: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        onSingleClick(v)
    }
}
