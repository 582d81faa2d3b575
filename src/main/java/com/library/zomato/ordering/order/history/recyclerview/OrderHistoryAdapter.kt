package com.library.zomato.ordering.order.history.recyclerview

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The past orders list; [listener] hears a row's "rate now". */
class OrderHistoryAdapter(val listener: Listener?) : UniversalAdapter() {
    fun getItemAt(position: Int): OrderHistoryItemData? = items.getOrNull(position) as? OrderHistoryItemData

    interface Listener {
        fun onRateNowClicked(position: Int, item: OrderHistoryItemData)
    }

    class OrderHistoryItemData(val ratingNowSnippetData: RatingNowSnippetData?) : UniversalRvData

    class RatingNowSnippetData(val button: ButtonData?)
}
