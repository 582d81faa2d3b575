package com.zomato.notifications

/** The notifications module: the key its Gson parser is registered under. */
object NotificationsModule {
    fun getParserKey(): String = "notifications"
}
