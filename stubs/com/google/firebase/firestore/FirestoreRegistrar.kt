package com.google.firebase.firestore

import com.google.firebase.components.r

/** Stand-in for Firebase's FirestoreRegistrar (not served): a makes the Firestore component; no Firebase service is reached, so it is the container itself. */
object FirestoreRegistrar {
    @JvmStatic
    fun a(container: r): Any = container
}
