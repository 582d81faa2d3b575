package com.zomato.android.zmediakit.photos.photos.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.Photo

/** A gallery cell showing [photo]. */
class PhotoViewHolder(itemView: View, val photo: Photo) : RecyclerView.ViewHolder(itemView)
