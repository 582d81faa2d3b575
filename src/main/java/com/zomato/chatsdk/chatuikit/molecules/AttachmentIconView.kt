package com.zomato.chatsdk.chatuikit.molecules

import android.content.Context
import android.widget.FrameLayout
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData

/** One attachment option (camera, gallery, document...) of the chat input. */
class AttachmentIconView(context: Context) : FrameLayout(context) {
    var iconData: AttachmentIconData? = null
    var listener: Listener? = null

    interface Listener {
        fun onAttachmentIconClicked(iconType: String)
    }
}
