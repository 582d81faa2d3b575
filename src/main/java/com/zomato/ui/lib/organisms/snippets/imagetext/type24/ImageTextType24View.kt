/*
 * Groups the type-24 card's callbacks and its holder. Binding stores the data on the holder and
 * routes the close icon's tap through a shared click dispatcher that is given this holder and that
 * data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type24

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** The image-text card type 24. */
object ImageTextType24View {
    interface Interaction {
        fun onSnippetDismissed(data: ImageTextSnippetDataType24)
        fun onSnippetClicked(data: ImageTextSnippetDataType24?)
    }

    /** Holds a card; its close icon dismisses it through the interaction. */
    class ImageTextType24Holder(itemView: View, val closeIcon: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null until the first bind. Each bind replaces it, along with the close icon's listener.
         */
        var data: ImageTextSnippetDataType24? = null

        fun bind(data: ImageTextSnippetDataType24) {
            this.data = data
            closeIcon.setOnClickListener(SnippetClickDispatcher(2, this, data))
        }
    }
}
