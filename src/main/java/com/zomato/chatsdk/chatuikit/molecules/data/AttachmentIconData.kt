package com.zomato.chatsdk.chatuikit.molecules.data

/** An attachment option of the chat input. */
class AttachmentIconData(val iconType: String?)
