package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A row of the participants list: who, their last-seen text, whether online, and their presence topic. */
class ParticipantInfoItemData(val owner: OwnerData, val status: TextData, val isOnline: Boolean, val topic: String?) : UniversalRvData
