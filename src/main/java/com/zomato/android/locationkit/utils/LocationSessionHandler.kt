package com.zomato.android.locationkit.utils

import java.util.UUID

/** The id of the current location-picking session, carried by its tracking events. */
class LocationSessionHandler {
    companion object {
        private var sessionId: String? = null

        fun createSession() {
            sessionId = UUID.randomUUID().toString()
        }

        fun getSessionId(): String = sessionId ?: UUID.randomUUID().toString().also { sessionId = it }
    }
}
