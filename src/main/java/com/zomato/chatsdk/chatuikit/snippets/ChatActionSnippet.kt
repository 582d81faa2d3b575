package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

/** A chat button that carries an action; a tap hands the action to [listener] (ClickDispatcher 1). */
class ChatActionSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {

    interface Listener {
        fun onActionClicked(action: ChatBaseAction?)
    }

    var listener: Listener? = null
    var actionData: ChatBaseAction? = null

    init {
        setOnClickListener(ClickDispatcher(this, 1))
    }
}
