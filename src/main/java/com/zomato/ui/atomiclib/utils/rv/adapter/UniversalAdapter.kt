package com.zomato.ui.atomiclib.utils.rv.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A RecyclerView adapter over UniversalRvData items. */
abstract class UniversalAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items = ArrayList<UniversalRvData>()

    override fun getItemCount() = items.size

    fun getItem(position: Int): UniversalRvData? = items.getOrNull(position)
}
