/*
 * Reports the horizontal scroll deltas of the list this decoration draws on. The first onDraw for
 * a list hooks a scroll listener onto it and moves the listener off any earlier list. The listener
 * unhooks itself on the first scroll after the decoration has been removed from that list.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import androidx.recyclerview.widget.RecyclerView

/** Tells [listener] each time its list scrolls. */
class ScrollTrackingDecoration(private val listener: Listener) : RecyclerView.ItemDecoration() {
    private var attached: RecyclerView? = null

    interface Listener {
        fun onScrolled(dx: Int)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // A removed decoration gets no callback of its own, so each scroll scans the list's
            // decorations for this instance.
            if (!isAddedTo(recyclerView)) {
                recyclerView.removeOnScrollListener(this)
                if (attached === recyclerView) attached = null
                return
            }
            listener.onScrolled(dx)
        }
    }

    private fun isAddedTo(rv: RecyclerView): Boolean =
        (0 until rv.itemDecorationCount).any { rv.getItemDecorationAt(it) === this }

    override fun onDraw(c: android.graphics.Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Re-adding the listener on every frame would register it again and again, so only a
        // different list triggers the swap.
        if (attached === parent) return
        attached?.removeOnScrollListener(scrollListener)
        attached = parent
        parent.addOnScrollListener(scrollListener)
    }
}
