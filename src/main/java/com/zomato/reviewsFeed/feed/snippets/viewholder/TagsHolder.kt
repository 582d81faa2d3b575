package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A feed post's row of tags; a tap hands the tags and the post's tracking data to [interaction]. */
class TagsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class Data(val tags: List<String>?, val feedPostTrackingDataList: List<Any>?)

    interface Interaction {
        fun onHorizontalTagsSnippetLayoutClicked(data: Data, trackingDataList: List<Any>?)
    }

    var data: Data? = null
    var interaction: Interaction? = null
}
