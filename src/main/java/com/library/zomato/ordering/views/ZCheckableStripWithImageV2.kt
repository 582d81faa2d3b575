package com.library.zomato.ordering.views

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.image.ImageData

/** A checkable strip with an image; [interaction] hears taps on the image. */
class ZCheckableStripWithImageV2(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onImageClicked(imageData: ImageData?, position: Int?)
    }
}
