package com.zomato.android.zcommons.popups

/** The app's alert popups; at most one is shown at a time. */
object BaseAlertPopupUtils {
    @JvmStatic
    var isDialogShowing = false
}
