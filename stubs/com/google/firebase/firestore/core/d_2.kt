// Stand-in for Firestore's AsyncEventListener (not served; R8 named it d_2): it hands events to its
// listener b until muted (c).
package com.google.firebase.firestore.core

import com.google.firebase.firestore.FirebaseFirestoreException

class d_2(@JvmField val b: Listener) {
    @Volatile
    @JvmField
    var c = false

    /** Firestore's EventListener: a is onEvent. */
    fun interface Listener {
        fun a(value: Any?, error: FirebaseFirestoreException?)
    }
}
