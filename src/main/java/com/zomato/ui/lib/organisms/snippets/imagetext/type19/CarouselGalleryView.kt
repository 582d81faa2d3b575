package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.content.Context
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** A gallery of images in a horizontal list. */
class CarouselGalleryView(context: Context) : FrameLayout(context) {
    val recyclerView = RecyclerView(context).also { addView(it) }

    fun scrollToEnd() {
        val count = recyclerView.adapter?.itemCount ?: 0
        if (count > 0) recyclerView.scrollToPosition(count - 1)
    }
}
