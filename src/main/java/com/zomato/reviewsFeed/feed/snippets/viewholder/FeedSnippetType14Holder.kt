package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.IconData

/** A feed post row with an icon at its right (bookmark...); [selectedIcon] is the one it shows. */
class FeedSnippetType14Holder(val iconView: ImageView) : RecyclerView.ViewHolder(iconView) {

    class Data(val rightIcon: IconData?, var selectedIcon: IconData? = null)

    interface Interaction {
        fun rightIconClicked()
    }

    var data: Data? = null
    var interaction: Interaction? = null

    fun updateIcon() {
        iconView.contentDescription = data?.selectedIcon?.code
        iconView.visibility = if (data?.selectedIcon == null) View.GONE else View.VISIBLE
    }
}
