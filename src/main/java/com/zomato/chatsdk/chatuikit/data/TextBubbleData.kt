package com.zomato.chatsdk.chatuikit.data

/** A text message bubble; [isOwn] marks the user's own messages. */
class TextBubbleData(val internalMessageId: String?, val text: String?, val isOwn: Boolean) : BaseBubbleData()
