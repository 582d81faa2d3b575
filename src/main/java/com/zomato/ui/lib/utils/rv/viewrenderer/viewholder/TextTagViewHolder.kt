/*
 * A tag row whose tap listener is wired once, at creation.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.textbutton.type3.TextButtonType3ClickListener

/** A tag row; a tap goes to its interaction. */
class TextTagViewHolder(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onTagClicked()
    }

    init {
        // The listener receives this holder and id 14, not the interaction directly.
        itemView.setOnClickListener(TextButtonType3ClickListener(this, 14))
    }
}
