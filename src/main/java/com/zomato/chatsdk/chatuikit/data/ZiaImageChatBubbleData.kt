package com.zomato.chatsdk.chatuikit.data

/** An image message of the chat and where its image stands with the network. */
class ZiaImageChatBubbleData(var imageNetworkState: ImageNetworkState, override var shouldDownload: Boolean = false) : ZiaImageChatBubbleDataInterface
