package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

/** A feed row about a person; a tap on their image opens their details, or shows the fallback. */
class FeedPersonSnippetHolder(itemView: View, private val fallbackView: View?) : RecyclerView.ViewHolder(itemView) {
    class Data(val imageData: ImageData? = null)
    class ViewModel(val data: Data?)

    interface Listener {
        fun onFeedSnippetType3PersonDetailsClicked(action: ActionItemData, extra: Any?)
    }

    var viewModel: ViewModel? = null
    var listener: Listener? = null

    fun showFallback() {
        fallbackView?.visibility = View.VISIBLE
    }
}
