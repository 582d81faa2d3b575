// Stand-in for Firebase Messaging's registrar (not served): a makes its component, the app's one FirebaseMessaging.
package com.google.firebase.messaging

import com.google.firebase.components.r

object FirebaseMessagingRegistrar {
    @JvmStatic
    fun a(container: r): Any = FirebaseMessaging.getInstance()
}
