package com.zomato.android.zmediakit.photos.photos.view

import android.content.Context
import android.widget.FrameLayout

/** A photo shown large; a tap gives its item to [listener]. */
class PhotosPreviewView(context: Context, val listener: Listener) : FrameLayout(context) {
    interface Listener {
        fun onPreviewItemClick(item: Any)
    }

    var previewItemData: Any? = null
}
