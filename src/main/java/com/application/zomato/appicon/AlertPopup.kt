package com.application.zomato.appicon

import android.app.Dialog
import android.content.Context
import com.zomato.ui.atomiclib.data.button.ButtonData

/** An alert with a positive button; the tap goes to [listener]. */
class AlertPopup(context: Context, val listener: Listener) : Dialog(context) {
    interface Listener {
        fun onActionClicked(action: ButtonData?)
    }
}
