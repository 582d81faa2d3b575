package com.zomato.chatsdk.chatuikit.rv.renderers

/** The renderer of a chat form's date-range field: its update payloads ([Payload.UpdateError]: only the error text changed). */
class ChatDateRangePickerViewRenderer {
    sealed class Payload {
        object UpdateError : Payload()
    }
}
