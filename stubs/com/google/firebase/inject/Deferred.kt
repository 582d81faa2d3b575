// Stand-in for Firebase's inject Deferred (Firebase not served): its handler type.
package com.google.firebase.inject

interface Deferred<T> {
    fun interface DeferredHandler<T> {
        fun handle(provider: Provider<T>)
    }
}
