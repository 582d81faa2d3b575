package com.zomato.chatsdk.chatuikit.data

/** A picture or video from the phone picked for a chat message. */
class LocalMediaItemData(val uri: String?)
