package com.zomato.ui.atomiclib.utils.rv.adapter

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

object HelperAdapter {
    /** Adds [items] after [adapter]'s own and draws them in. */
    fun appendItems(adapter: UniversalAdapter, items: List<UniversalRvData>) = adapter.addItemsAt(adapter.items.size, items)
}
