package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.SushiRecyclerView

/** A row holding a horizontal list of items of type I that snap into place; D is the row's data, V its item view. */
open class BaseHorizontalListSnapViewHolder<D, I, V>(val recyclerView: SushiRecyclerView) :
    RecyclerView.ViewHolder(recyclerView) {
    val layoutManager: RecyclerView.LayoutManager? get() = recyclerView.layoutManager
}
