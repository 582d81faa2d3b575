/*
 * Reports each adapter position once, the first time RecyclerView asks for its offsets as the item
 * is laid out. It adds no spacing of its own.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Tells [listener] the first time each position of its list is laid out. */
class ImpressionTrackingDecoration(private val listener: Listener) : RecyclerView.ItemDecoration() {
    /**
     * Positions are never removed, so a position already reported stays silent even if another
     * item later takes it.
     */
    private val seen = HashSet<Int>()

    interface Listener {
        fun onImpression(position: Int)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && seen.add(position)) listener.onImpression(position)
    }
}
