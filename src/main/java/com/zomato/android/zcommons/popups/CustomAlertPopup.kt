package com.zomato.android.zcommons.popups

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** An alert popup built from [CustomAlertPopupData]; [source] names the screen that opened it. */
class CustomAlertPopup(context: Context, val source: String?, val data: CustomAlertPopupData) : Dialog(context) {
    interface Interaction {
        fun onActionButtonClicked()
    }

    val rootView: View = FrameLayout(context)
    var interaction: Interaction? = null
}
