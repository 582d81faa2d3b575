package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.EditText

/** A ticket's text input; a tap on it opens it for typing. */
class TicketInputSnippet(context: Context) : EditText(context) {
    fun onInputClicked(openKeyboard: Boolean) {
        isFocusableInTouchMode = true
        if (openKeyboard) requestFocus()
    }
}
