package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A search suggestion row; [listener] hears its taps. */
class AutoSuggestGenericViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onSuggestionClicked(action: ActionItemData)
    }
}
