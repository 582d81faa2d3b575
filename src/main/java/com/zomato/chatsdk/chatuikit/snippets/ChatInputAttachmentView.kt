package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.LinearLayout

/** The attachment options of the chat input. */
class ChatInputAttachmentView(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onAttachmentIconClicked(iconType: String)
    }
}
