package com.zomato.notifications.permission

/** Told how the user answered the notification permission prompt. */
interface NotificationPermissionListener {
    fun onPermissionGranted()
    fun onPermissionDenied()
}
