package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A search suggestion row; a tap opens the suggestion's page through [interaction]. */
class AutoSuggestViewHolder(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    /** The suggestion: its action, the recent search it stands for and the actions run after its own. */
    class Data(val clickAction: ActionItemData? = null, val recentSearchData: Any? = null, val secondaryClickActions: List<ActionItemData>? = null)

    interface Interaction {
        fun onSuggestionClicked(pageUrl: String?, secondaryClickActions: List<ActionItemData>?, postbackParams: String?)
    }

    var data: Data? = null
}
