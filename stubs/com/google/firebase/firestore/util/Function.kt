// Stands in for Firestore's util.Function (Firebase is not served).
package com.google.firebase.firestore.util

fun interface Function<F, T> {
    fun apply(input: F): T
}
