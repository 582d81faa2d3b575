package com.google.firebase.abt.component

import com.google.firebase.components.r

/** Stand-in for Firebase's AbtRegistrar (not served): a makes the Firebase A/B testing component; no Firebase service is reached, so it is the container itself. */
object AbtRegistrar {
    @JvmStatic
    fun a(container: r): Any = container
}
