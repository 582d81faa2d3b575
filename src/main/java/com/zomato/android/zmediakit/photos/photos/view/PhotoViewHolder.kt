package com.zomato.android.zmediakit.photos.photos.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.Photo
import android.widget.ProgressBar

/** A gallery cell showing [photo]. */
class PhotoViewHolder(itemView: View, val photo: Photo) : RecyclerView.ViewHolder(itemView) {
    /** The cell's image: the cell itself when it is an image view. */
    val imageView: ImageView? = itemView as? ImageView
    /** Shown while the photo loads. */
    val progressBar = ProgressBar(itemView.context)
    /** What shows once the photo has loaded. */
    var contentView: View? = imageView
}
