package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces list rows by the amount its provider gives for each position. */
class SpacingHelper(private val provider: SpacingProvider) : RecyclerView.ItemDecoration() {

    interface SpacingProvider {
        fun getBottomSpacing(position: Int): Int
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) outRect.bottom = provider.getBottomSpacing(position)
    }
}
