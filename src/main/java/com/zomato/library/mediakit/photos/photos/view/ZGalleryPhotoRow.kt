package com.zomato.library.mediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.android.zmediakit.photos.photos.model.Photo

/** The photos picked for a review. */
class ZGalleryPhotoRowData(val photos: ArrayList<Photo>)

/** A row of the photos picked for a review, in a container hidden while there are none. */
class ZGalleryPhotoRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val galleryContainer = LinearLayout(context).also { addView(it) }
    var data: ZGalleryPhotoRowData? = null
        private set

    fun setGalleryContainerVisibility(visibility: Int) {
        galleryContainer.visibility = visibility
    }

    fun setData(data: ZGalleryPhotoRowData) {
        this.data = data
        galleryContainer.removeAllViews()
        data.photos.forEach { photo -> galleryContainer.addView(TextView(context).apply { text = photo.imageUri }) }
    }
}
