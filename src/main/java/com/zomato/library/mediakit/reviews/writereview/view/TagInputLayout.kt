package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.widget.LinearLayout
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData

/** The review's tag chips. */
class TagInputLayout(context: Context, val listener: Listener?) : LinearLayout(context) {
    interface Listener {
        fun onTagClicked(tag: ReviewTagItemData)
    }
}
