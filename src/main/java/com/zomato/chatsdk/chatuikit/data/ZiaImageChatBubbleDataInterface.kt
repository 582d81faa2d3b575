package com.zomato.chatsdk.chatuikit.data

/** An image bubble of the chat. */
interface ZiaImageChatBubbleDataInterface {
    var shouldDownload: Boolean
}
