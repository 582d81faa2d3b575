/*
 * Binds one image chat bubble to its row view: setImage keeps the bubble's data in currentData and
 * sets the image's opacity from that data.
 */
package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleData
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ZiaImageChatBubbleDataInterface

/** An image bubble of the chat: the image is fetched once the user asks for it. */
class ZiaImageChatBubbleViewHolder(val imageView: ImageView, val bubbleDataCallbacks: Callbacks?) : RecyclerView.ViewHolder(imageView) {
    var currentData: ZiaImageChatBubbleDataInterface? = null
    var bubbleData: ZiaImageChatBubbleData? = null
    var interaction: Interaction? = null

    interface Interaction {
        fun onImageBubbleClick(data: ZiaImageChatBubbleData)
    }

    interface Callbacks {
        fun onImageClicked(data: ZiaImageChatBubbleDataInterface)
    }

    fun setImage(data: ZiaImageChatBubbleDataInterface) {
        currentData = data
        // Full opacity only when shouldDownload is set; otherwise the image shows at half opacity,
        // so false gives 0.5f.
        imageView.alpha = if (data.shouldDownload) 1f else 0.5f
    }
}
