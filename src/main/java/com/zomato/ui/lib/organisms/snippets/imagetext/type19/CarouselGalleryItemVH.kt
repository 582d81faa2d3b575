/*
 * A carousel gallery item that keeps the gallery view holder's interaction to report its taps to.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An item of the carousel gallery. */
class CarouselGalleryItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var carouselItemClickListener: CarouselGalleryViewHolder.Interaction? = null
}
