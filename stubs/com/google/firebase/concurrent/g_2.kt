// Stand-in for Firebase's DelegatingScheduledFuture (not served): b_2 its completer, m(e) fails it.
package com.google.firebase.concurrent

class g_2 {
    var failure: Exception? = null
        private set

    fun m(e: Exception) {
        failure = e
    }

    interface b_2
}
