package com.zomato.notifications.permission

import com.library.zomato.jumbo2.tables.NotificationTracking
import java.io.Serializable

/** The in-app notification-permission sheet's title and the screen it is shown from. */
class NotificationPermissionFragmentData(
    val title: String,
    val source: NotificationTracking.NotificationEventSourceType,
) : Serializable
