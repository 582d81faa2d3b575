package com.zomato.chatsdk.views

import android.content.Context
import android.widget.FrameLayout

/** The chat's error banner and the data it shows. */
class ErrorStateBannerView(context: Context, var data: Any?) : FrameLayout(context) {
    interface ErrorBannerInteraction {
        fun onBannerClicked(data: Any?)
    }
}
