package com.google.firebase.sessions

import com.google.firebase.components.r

/** Stand-in for Firebase's FirebaseSessionsRegistrar (not served): b makes the Sessions component; no Firebase service is reached, so it is the container itself. */
object FirebaseSessionsRegistrar {
    @JvmStatic
    fun b(container: r): Any = container
}
