/*
 * Draws a one-pixel line along the bottom of each visible row the provider picks. Because it draws
 * in onDraw, the line sits under the row's own views.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView

/** Draws a line under each row that [provider] asks one for. */
class SnippetItemDecoration(private val provider: DividerProvider) : RecyclerView.ItemDecoration() {
    interface DividerProvider {
        fun showDivider(position: Int): Boolean
    }

    private val paint = Paint().apply { color = 0xFFE8E8E8.toInt() }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // For a child being removed, the position can be NO_POSITION, and it is passed to the
            // provider unchanged.
            if (provider.showDivider(parent.getChildAdapterPosition(child))) {
                // The line spans the child's width and fills its last pixel row, from bottom - 1
                // to bottom.
                c.drawRect(child.left.toFloat(), child.bottom - 1f, child.right.toFloat(), child.bottom.toFloat(), paint)
            }
        }
    }
}
