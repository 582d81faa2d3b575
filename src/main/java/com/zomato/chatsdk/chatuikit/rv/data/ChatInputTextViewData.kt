package com.zomato.chatsdk.chatuikit.rv.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A text field of a chat form; [errorText] is shown under it while its value is wrong. */
class ChatInputTextViewData : UniversalRvData {
    var errorText: TextData? = null
}
