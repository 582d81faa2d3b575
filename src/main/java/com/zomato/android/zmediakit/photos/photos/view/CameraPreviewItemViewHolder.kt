package com.zomato.android.zmediakit.photos.photos.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.Photo

/** A photo just taken, in the camera's preview strip; a tap goes to [listener]. */
class CameraPreviewItemViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    var itemData: Photo? = null

    interface Listener {
        fun onItemClicked(photo: Photo)
    }
}
