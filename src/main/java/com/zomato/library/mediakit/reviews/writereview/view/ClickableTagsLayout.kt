package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData

/** The review's tags; a tap on one goes to the listener. */
class ClickableTagsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface TagClickListener {
        fun onTagClicked(tag: ReviewTagItemData)
    }

    var tagClickListener: TagClickListener? = null
}
