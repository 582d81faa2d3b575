package com.application.zomato.tabbed.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.recyclerview.BetterAdapter
import com.zomato.ui.atomiclib.utils.rv.BindingViewHolder

/** A list of pages of items, each item naming its view type; subclasses make the rows. */
abstract class PagedAdapter : RecyclerView.Adapter<BindingViewHolder>() {

    val items = ArrayList<BetterAdapter.AdapterItem>()

    /** Adds the next page of items. */
    fun addPage(page: List<BetterAdapter.AdapterItem>) {
        val start = items.size
        items.addAll(page)
        notifyItemRangeInserted(start, page.size)
    }

    abstract fun createHolder(parent: RecyclerView, viewType: Int): BindingViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = createHolder(parent as RecyclerView, viewType)

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {}

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].getType()
}
