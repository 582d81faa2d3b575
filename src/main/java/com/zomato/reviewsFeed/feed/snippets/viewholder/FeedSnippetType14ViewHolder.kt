package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** A feed snippet of type 14: its left icon, once tapped, is shown as selected. */
class FeedSnippetType14ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val leftIcon: IconData? = null) : Serializable {
        var selectedIcon: IconData? = null
    }

    interface Listener {
        fun leftIconClicked()
    }

    var snippetData: Data? = null
    var listener: Listener? = null

    fun updateView() {
        itemView.isSelected = snippetData?.selectedIcon != null
    }
}
