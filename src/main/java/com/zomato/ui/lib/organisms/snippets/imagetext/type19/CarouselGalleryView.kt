package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A gallery of images in a horizontal list. */
class CarouselGalleryView(context: Context) : FrameLayout(context) {
    val recyclerView = RecyclerView(context).also { addView(it) }

    interface Interaction {
        fun onCarouselGalleryItemClicked(data: ZCarouselGalleryRvData, action: ActionItemData)
    }

    var interaction: Interaction? = null

    /** The update posted for after the next layout. */
    var pendingUpdate: Runnable? = null

    fun scrollToEnd() {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count > 0) recyclerView.scrollToPosition(count - 1)
    }

    companion object {
        /** Hands a tapped item's action to the gallery's interaction. */
        @JvmStatic
        fun handleItemClick(data: ZCarouselGalleryRvData, view: CarouselGalleryView, action: ActionItemData) {
            view.interaction?.onCarouselGalleryItemClicked(data, action)
        }

        /** Runs the posted update once. */
        @JvmStatic
        fun runPendingUpdate(view: CarouselGalleryView) {
            val update = view.pendingUpdate ?: return
            view.pendingUpdate = null
            update.run()
        }
    }
}
