package com.zomato.ui.atomiclib.utils.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData

/** An alert row of a list, with its buttons. */
class AlertSnippetViewHolder(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onAlertActionClicked(action: ButtonData?)
    }
}
