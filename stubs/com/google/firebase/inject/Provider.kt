// Stand-in for Firebase's inject Provider (Firebase not served).
package com.google.firebase.inject

fun interface Provider<T> {
    fun get(): T
}
