// Stand-in for Firebase's DelegatingScheduledFuture (not served): b_2 its completer (which the app's
// TaskDispatcher completes), set(v) completes it, m(e) fails it (no value is kept: the app
// only completes it with null).
package com.google.firebase.concurrent

class g_2 {
    var failure: Exception? = null
        private set
    var isDone = false
        private set

    fun m(e: Exception) {
        failure = e
        isDone = true
    }

    fun set(result: Any?) {
        isDone = true
    }

    interface b_2 {
        fun set(value: Any?)

        fun setException(e: Throwable)
    }
}
