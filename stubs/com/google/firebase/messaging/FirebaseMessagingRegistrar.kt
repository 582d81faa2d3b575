package com.google.firebase.messaging

import com.google.firebase.components.r

/** Stand-in for Firebase Messaging's registrar (not served): a makes its component, the one FirebaseMessaging of the process. */
object FirebaseMessagingRegistrar {
    @JvmStatic
    fun a(container: r): Any = FirebaseMessaging.getInstance()
}
