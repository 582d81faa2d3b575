// Stand-in for Firebase's DelegatingScheduledFuture (not served): b_2 its completer (the
// DelegatingScheduledFuture.Completer that the app's TaskDispatcher completes), set(v) completes it, m(e) fails it.
package com.google.firebase.concurrent

class g_2 {
    var failure: Exception? = null
        private set
    var value: Any? = null
        private set

    fun m(e: Exception) {
        failure = e
    }

    fun set(result: Any?) {
        value = result
    }

    interface b_2 : DelegatingScheduledFuture.Completer<Any?>
}
