package com.library.zomato.ordering.utils

import android.app.Activity
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.ui.atomiclib.data.AlertData

/** The ordering kit's alert popups (the second custom type): shown as the app's alert popup. */
object CustomAlertPopupUtils {
    @JvmStatic
    fun showAlert(activity: Activity?, alertData: AlertData, callbacks: BaseAlertPopupUtils.PopupCallbacks?) =
        BaseAlertPopupUtils.showAlert(null, activity, activity, alertData, callbacks)
}
