package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** Makes and binds the rows of one data class in a UniversalAdapter. */
abstract class UniversalViewRenderer<D : UniversalRvData, VH : RecyclerView.ViewHolder>(val dataClass: Class<D>) {
    abstract fun createViewHolder(parent: ViewGroup): VH
    abstract fun bindView(item: D, holder: VH)

    /** Redraws the part of a row that the payloads name; by default the whole row. */
    open fun rebindView(item: D, holder: VH, payloads: List<Any>) = bindView(item, holder)
}
