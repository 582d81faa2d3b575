package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.EditText
import android.widget.FrameLayout

/** The chat's input row: the text field and its attachment options. */
class ChatInputSnippet(context: Context, val interaction: Any?) : FrameLayout(context) {
    var inputTextField: EditText? = null
    var replyData: Any? = null

    interface ChatInputInteraction {
        fun onAttachmentClicked(iconType: String?, text: String, replyData: Any?)
    }
}
