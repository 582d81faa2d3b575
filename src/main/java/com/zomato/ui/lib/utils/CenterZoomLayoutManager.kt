package com.zomato.ui.lib.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/** A horizontal list's layout manager that shows the centred item full size and shrinks the others. */
class CenterZoomLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int =
        super.scrollHorizontallyBy(dx, recycler, state).also { scaleChildren() }

    /** An item shrinks by up to SHRINK_AMOUNT as its centre moves up to half the list's width from the list's centre. */
    private fun scaleChildren() {
        val mid = width / 2f
        val maxDistance = width / 2f
        if (maxDistance <= 0f) return
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val distance = minOf(maxDistance, abs(mid - (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f))
            val scale = 1f - SHRINK_AMOUNT * distance / maxDistance
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    private companion object {
        const val SHRINK_AMOUNT = 0.15f
    }
}
