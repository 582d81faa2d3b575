package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.ImageData

/** A reorder row; its image tap goes to [interaction]. */
class ReorderViewHolder(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {

    interface Interaction {
        fun onImageClicked(image: ImageData?, position: Int?)
    }
}
