package com.zomato.chatsdk.chatuikit.atoms.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A date-range field of a chat form; [errorText] is shown under it while its value is wrong. */
class ChatDateRangePickerViewData : UniversalRvData {
    var errorText: TextData? = null
}
