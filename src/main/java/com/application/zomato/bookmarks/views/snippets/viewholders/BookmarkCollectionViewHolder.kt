package com.application.zomato.bookmarks.views.snippets.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A bookmark collection row; its action button goes to [listener]. */
class BookmarkCollectionViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onBookmarkActionClicked(actionItemData: ActionItemData)
    }
}
