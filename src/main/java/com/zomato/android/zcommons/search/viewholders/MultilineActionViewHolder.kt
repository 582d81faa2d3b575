package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.search.data.AutoSuggestData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A multi-line search suggestion row with its buttons. */
class MultilineActionViewHolder(itemView: View, val rendererData: RendererData, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    class RendererData(val autoSuggestData: AutoSuggestData)

    /** The row's item: the recent search it stands for and the actions run after its own. */
    class ItemData(val recentSearchData: Any? = null, val secondaryClickActions: List<ActionItemData>? = null)

    interface Interaction {
        fun onActionButtonClicked(deeplink: String, secondaryClickActions: List<ActionItemData>?, postbackParams: String?)
    }

    var itemData: ItemData? = null
}
