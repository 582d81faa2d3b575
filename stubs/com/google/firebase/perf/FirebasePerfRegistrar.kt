package com.google.firebase.perf

import com.google.firebase.components.r

/** Stand-in for Firebase's FirebasePerfRegistrar (not served): a makes the Performance Monitoring component; no Firebase service is reached, so it is the container itself. */
object FirebasePerfRegistrar {
    @JvmStatic
    fun a(container: r): Any = container
}
