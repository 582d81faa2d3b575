package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** The cart's savings row, whose details ([animatedContainer]) unfold below it. */
class SavingsViewHolder(itemView: FrameLayout) : RecyclerView.ViewHolder(itemView) {
    val animatedContainer = View(itemView.context).also { itemView.addView(it, FrameLayout.LayoutParams.MATCH_PARENT, 0) }
}
