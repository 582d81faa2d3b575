// Stand-in for Firebase's DelegatingScheduledFuture (not served): only its Completer, which
// completes the future with a value or an exception.
package com.google.firebase.concurrent

class DelegatingScheduledFuture {
    interface Completer<T> {
        fun set(value: T)

        fun setException(e: Throwable)
    }
}
