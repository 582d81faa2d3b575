// Stand-in for Firestore's Logger (not served): a logs a debug line under Firestore's tag.
package com.google.firebase.firestore.util

object Logger {
    @JvmStatic
    fun a(tag: String, message: String) {
        android.util.Log.d("Firestore", "($tag): $message")
    }
}
