package com.zomato.chatsdk.chatuikit.rv.renderers

/** The renderer of a chat form's media field: its update payloads ([Payload.UpdateError]: only the error text changed). */
class ChatMediaInputFieldViewRenderer {
    sealed class Payload {
        object UpdateError : Payload()
    }
}
