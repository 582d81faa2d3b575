package com.calvizo.calvizoCommonsKit.base.gms

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/** Wraps a map and reports every touch on it to its listener before the map gets it. */
class TouchableWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun interface OnTouchListener {
        fun onTouch(event: MotionEvent)
    }

    var listener: OnTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        listener?.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
