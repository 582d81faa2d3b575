package com.zomato.crystal.view

import android.content.Context
import android.view.MotionEvent
import android.widget.FrameLayout

/** A layout that tells its listener of each touch going to its children, and lets the touch through. */
class CrystalTouchInterceptor(context: Context) : FrameLayout(context) {
    var listener: TouchEventListener? = null

    interface TouchEventListener {
        fun onTouchEvent(event: MotionEvent)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        listener?.onTouchEvent(ev)
        return false
    }
}
