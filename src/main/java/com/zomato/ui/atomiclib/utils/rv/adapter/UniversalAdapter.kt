package com.zomato.ui.atomiclib.utils.rv.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/** A RecyclerView adapter over UniversalRvData items; each item is drawn by the renderer of its class. */
open class UniversalAdapter(
    val renderers: List<UniversalViewRenderer<out UniversalRvData, out RecyclerView.ViewHolder>> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<UniversalRvData>()

    /** The pool the lists inside this list's rows share. */
    var recyclerViewPool: RecyclerView.RecycledViewPool? = null

    override fun getItemCount() = items.size

    fun getDataCount() = items.size

    /** Replaces the items; with notify set, the list is redrawn. */
    fun setItems(newItems: List<UniversalRvData>, notify: Boolean) {
        items.clear()
        items.addAll(newItems)
        if (notify) notifyDataSetChanged()
    }

    /** Redraws the item at [index] with [payload]. */
    fun updateItem(index: Int, payload: Any) = notifyItemChanged(index, payload)

    /** Puts [item] in place of the item at [position] and redraws it; no position changes nothing. */
    fun updateItem(position: Int?, item: UniversalRvData) {
        position ?: return
        items[position] = item
        notifyItemChanged(position)
    }

    /** Inserts [item] at [position] and draws it in. */
    fun addItem(position: Int, item: UniversalRvData) {
        items.add(position, item)
        notifyItemInserted(position)
    }

    /** Where the list's next-page footer stands. */
    enum class LoadMoreRequestState { STARTED, FINISHED, ERROR }

    var loadMoreState: LoadMoreRequestState? = null
        private set

    fun updateLoadMoreState(state: LoadMoreRequestState) {
        loadMoreState = state
    }

    fun clearItems() {
        val count = items.size
        items.clear()
        notifyItemRangeRemoved(0, count)
    }

    /** Inserts [newItems] from [position] and draws them in. */
    fun addItemsAt(position: Int, newItems: List<UniversalRvData>) {
        items.addAll(position, newItems)
        notifyItemRangeInserted(position, newItems.size)
    }

    fun getItem(position: Int): UniversalRvData? = items.getOrNull(position)

    fun setData(data: List<UniversalRvData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int =
        renderers.indexOfFirst { it.dataClass.isInstance(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        renderers[viewType].createViewHolder(parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (renderers[holder.itemViewType] as UniversalViewRenderer<UniversalRvData, RecyclerView.ViewHolder>)
            .bindView(items[position], holder)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) return onBindViewHolder(holder, position)
        (renderers[holder.itemViewType] as UniversalViewRenderer<UniversalRvData, RecyclerView.ViewHolder>)
            .rebindView(items[position], holder, payloads)
    }
}
