package com.google.firebase.firestore.util

/** Stand-in for Firestore's Listener (not served; R8 named it h_2): f is told each new signed-in user. */
interface h_2 {
    fun f(value: com.google.firebase.firestore.auth.c_2?)
}
