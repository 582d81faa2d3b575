package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.FrameLayout
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface

/** An image message bubble. */
class ImageBubbleSnippet(context: Context, private val interaction: Interaction?) : FrameLayout(context) {
    fun getInteraction(): Interaction? = interaction

    /** The image the bubble shows; once it may download, the bubble loads it. */
    var currentImageData: ImageData? = null

    fun bindImage(data: ImageData) {
        currentImageData = data
        contentDescription = if (data.shouldDownload) data.url else null
    }

    class ImageData(val url: String?) {
        var shouldDownload = false
    }

    interface Interaction {
        fun onDownloadClicked(data: ImageBubbleDataInterface)
        fun onUploadClicked(data: ImageBubbleDataInterface)
    }
}
