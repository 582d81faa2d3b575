// Stands in for Firestore's util.Assert (Firebase is not served): b is its hard assertion.
package com.google.firebase.firestore.util

object Assert {
    @JvmStatic
    fun b(condition: Boolean, format: String, vararg args: Any?) {
        if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, *args))
    }
}
