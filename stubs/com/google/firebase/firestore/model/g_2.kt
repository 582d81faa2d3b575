package com.google.firebase.firestore.model

/** Stand-in for Firestore's Document (not served; R8 named it g_2): its key. */
class g_2(private val key: String) {
    fun getKey(): String = key
}
