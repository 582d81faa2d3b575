package com.zomato.chatsdk.chatuikit.molecules.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A media field of a chat form; [errorText] is shown under it while its value is wrong. */
class ChatMediaInputFieldData : UniversalRvData {
    var errorText: TextData? = null
}
