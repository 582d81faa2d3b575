package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The banner that tells the chat is closing, with its button. */
class ClosingBannerViewType1(context: Context, val listener: Listener?) : FrameLayout(context) {
    interface Listener {
        fun onActionButtonClicked(actionButton: ButtonData)
    }
}
