/*
 * Shows imageCount ImageView thumbnails and marks the one at selectedPosition as selected when it
 * is bound. Each created view gets a ClickListenerAction built from the adapter and its holder.
 */
package com.grofers.quickdelivery.ui.screens.pdpGallery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.red.planpage.view.ClickListenerAction

/** The product page's gallery strip: [imageCount] thumbnails, the [selectedPosition] one marked. */
class PdpGalleryAdapter(val imageCount: Int, val listener: Listener) : RecyclerView.Adapter<PdpGalleryAdapter.PdpGalleryViewHolder>() {
    interface Listener {
        fun onImageClicked(position: Int)
    }

    class PdpGalleryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Starts at the first image. A change shows only once the affected rows are bound again.
     */
    var selectedPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdpGalleryViewHolder {
        val holder = PdpGalleryViewHolder(ImageView(parent.context))
        // The click listener is set once for each created holder, not on each bind.
        holder.itemView.setOnClickListener(ClickListenerAction(13, this, holder))
        return holder
    }

    override fun onBindViewHolder(holder: PdpGalleryViewHolder, position: Int) {
        holder.itemView.isSelected = position == selectedPosition
    }

    override fun getItemCount() = imageCount
}
