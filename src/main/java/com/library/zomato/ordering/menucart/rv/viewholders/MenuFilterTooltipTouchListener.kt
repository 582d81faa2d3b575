package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.ui.l_2

/** A touch anywhere on the tooltip's full-screen root closes the tooltip, as a tap on it does. */
class MenuFilterTooltipTouchListener(
    private val parent: ViewGroup?,
    private val root: FrameLayout,
    private val tooltip: MenuFilterTooltip,
    private val listener: MenuFilterTooltipLayoutListener,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) l_2(parent, root, tooltip, listener, 1).onClick(v)
        return false
    }
}
