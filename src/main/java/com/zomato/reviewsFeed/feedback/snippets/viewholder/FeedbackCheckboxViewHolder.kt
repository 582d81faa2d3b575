package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A feedback checkbox row with an icon after it; the icon's action goes to [listener]. */
class FeedbackCheckboxViewHolder(itemView: View, val iconView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val suffixIcon: IconData? = null)

    interface Listener {
        fun onSuffixIconClicked(view: View, action: ActionItemData, icon: IconData?)
    }

    var snippetData: Data? = null
    var listener: Listener? = null
}
