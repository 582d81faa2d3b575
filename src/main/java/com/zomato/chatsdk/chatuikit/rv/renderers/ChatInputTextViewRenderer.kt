package com.zomato.chatsdk.chatuikit.rv.renderers

/** The renderer of a chat form's text field: its update payloads ([Payload.UpdateError]: only the error text changed). */
class ChatInputTextViewRenderer {
    sealed class Payload {
        object UpdateError : Payload()
    }
}
