package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** An item of the carousel gallery; a tap hands the item to the interaction. */
class CarouselGalleryViewHolder(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem)
    }

    fun bind(item: ZCarouselGalleryRvDataItem) = itemView.setOnClickListener(SnippetClickDispatcher(1, this, item))
}
