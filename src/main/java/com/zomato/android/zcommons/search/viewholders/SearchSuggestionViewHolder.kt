package com.zomato.android.zcommons.search.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A search suggestion row; its action card's button goes to [interactionListener]. */
class SearchSuggestionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface InteractionListener {
        fun autoSuggestActionButtonCardButtonClicked(buttonData: ButtonData)
    }

    var interactionListener: InteractionListener? = null
}
