package com.zomato.chatsdk.activities

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** The record button's touches: a lifted finger is a tap; [state] is the recorder's state when it was set. */
class RecordTouchListener(val state: Int?) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return false
        view.performClick()
        return true
    }
}
