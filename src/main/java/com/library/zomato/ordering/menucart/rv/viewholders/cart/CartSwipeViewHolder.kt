package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A cart row that slides aside to show its actions; [helper] slides it back. */
class CartSwipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val helper = Helper(itemView)

    class Helper(private val row: View) {
        fun close() {
            row.translationX = 0f
        }
    }
}
