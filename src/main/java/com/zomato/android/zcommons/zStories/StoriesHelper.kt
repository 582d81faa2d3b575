package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView

object StoriesHelper {
    /** Redraws the story [storyId] of [adapter]'s list with [status]; [notifyAll] redraws the whole list. */
    fun updateStoryStatus(adapter: UniversalAdapter?, status: ProgressiveImageView.Status, storyId: String?, notifyAll: Boolean) {
        adapter ?: return
        if (notifyAll) return adapter.notifyDataSetChanged()
        val index = adapter.items.indexOfFirst { it is IdProvider && it.id == storyId }
        if (index != -1) adapter.updateItem(index, status)
    }
}
