package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.view.View
import android.widget.LinearLayout

/** The chat's message input row, with the divider line over it. */
open class BaseMessageInputSnippet(context: Context) : LinearLayout(context) {
    var dividerView: View? = null
    /** Whether the input waits for its last message to go out. */
    var isBusy = false
    /** The message being replied to, shown over the input; null: none. */
    var replyData: Any? = null
        private set

    fun setReplyContainer(data: Any?) {
        replyData = data
    }
}
