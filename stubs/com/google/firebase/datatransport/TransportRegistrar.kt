package com.google.firebase.datatransport

import com.google.firebase.components.r

/** Stand-in for Firebase's TransportRegistrar (not served): a makes the transport factory component; no transport backend is reached, so it is the container itself. */
object TransportRegistrar {
    @JvmStatic
    fun a(container: r): Any = container
}
