package com.google.firebase.firestore.util

/** Stand-in for Firestore's Function (not served): maps one value, as a row to its column. */
interface g_2 {
    fun apply(p1: Any?): Any?
}
