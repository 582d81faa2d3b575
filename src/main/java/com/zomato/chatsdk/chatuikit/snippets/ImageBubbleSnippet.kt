package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.FrameLayout
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface

/** An image message bubble. */
class ImageBubbleSnippet(context: Context, private val interaction: Interaction?) : FrameLayout(context) {
    fun getInteraction(): Interaction? = interaction

    interface Interaction {
        fun onDownloadClicked(data: ImageBubbleDataInterface)
        fun onUploadClicked(data: ImageBubbleDataInterface)
    }
}
