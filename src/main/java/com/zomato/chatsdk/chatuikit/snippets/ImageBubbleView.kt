package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface

/** A chat bubble with an image; a tap opens the image, shared by its transition name. */
class ImageBubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onImageClicked(data: ImageBubbleDataInterface, imageView: ImageView, transitionName: String)
    }

    val imageView = ImageView(context)
    var interaction: Interaction? = null

    init {
        addView(imageView)
    }
}
