// Stands in for Firestore's util.Supplier (Firebase is not served).
package com.google.firebase.firestore.util

fun interface Supplier<T> {
    fun get(): T
}
