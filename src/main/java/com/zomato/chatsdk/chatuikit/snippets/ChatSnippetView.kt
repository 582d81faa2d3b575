package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A snippet inside the chat; a tap goes to [interaction]. */
class ChatSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var interaction: Interaction? = null

    interface Interaction {
        fun onSnippetClicked()
    }
}
