package com.zomato.ui.lib.organisms.snippets.helper

import androidx.recyclerview.widget.RecyclerView

/** Tells [listener] each time its list scrolls. */
class ScrollTrackingDecoration(private val listener: Listener) : RecyclerView.ItemDecoration() {
    private var attached: RecyclerView? = null

    interface Listener {
        fun onScrolled(dx: Int)
    }

    override fun onDraw(c: android.graphics.Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (attached === parent) return
        attached = parent
        parent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = listener.onScrolled(dx)
        })
    }
}
