package com.zomato.ui.lib.data.action

/** What an order-tracking blocker shows. */
enum class BlockerType {
    ALERT,
    APP_RATING,
    CLICK_ACTION,
    NOTIFICATION_PERMISSION,
    TOOLTIP,
}
