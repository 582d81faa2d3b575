package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A chat message bubble. */
open class BaseBubbleData : UniversalRvData {
    var messageId: String? = null
}
