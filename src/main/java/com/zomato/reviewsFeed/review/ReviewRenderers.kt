package com.zomato.reviewsFeed.review

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/** The renderers of the review snippets; the list adds its own rows to them. */
object ReviewRenderers {
    fun getRenderers(interactions: ReviewListInteractions): ArrayList<UniversalViewRenderer<out UniversalRvData, out RecyclerView.ViewHolder>> =
        ArrayList()
}
