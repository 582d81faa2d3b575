/*
 * Holds the notification tracking table's event names and the screens a permission request can
 * come from.
 */
package com.library.zomato.jumbo2.tables

/** The notification tracking table. */
class NotificationTracking {
    enum class EventName { EVENT_NAME_PERMISSION_REQUEST }
    enum class NotificationEventSourceType { NOTIFICATION_PERMISSION_FULL_SCREEN, NOTIFICATION_PERMISSION_CRYSTAL_SCREEN, TYPE_UNSPECIFIED }
}
