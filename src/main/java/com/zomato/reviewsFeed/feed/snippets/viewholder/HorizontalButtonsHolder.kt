package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A feed row of buttons; a tap on the row goes to [listener] with the post's tracking data. */
class HorizontalButtonsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Data(val feedPostTrackingDataList: List<Any?>? = null)
    class ViewModel(val data: Data?)

    interface Listener {
        fun onHorizontalButtonLayoutClicked(data: Data, trackingDataList: List<Any?>?)
    }

    var viewModel: ViewModel? = null
    var listener: Listener? = null
}
