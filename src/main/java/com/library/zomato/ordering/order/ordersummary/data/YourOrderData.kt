package com.library.zomato.ordering.order.ordersummary.data

import com.zomato.ui.atomiclib.data.CustomRecyclerViewData

/** The summary's "your order" row; [isFavorite] when the order is marked favourite. */
class YourOrderData(var isFavorite: Boolean = false) : CustomRecyclerViewData {
    override val type: Int get() = 4
}
