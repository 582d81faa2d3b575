// Stand-in for Firebase Performance's RemoteConfigManager (not served): b records a failed fetch.
package com.google.firebase.perf.config

class RemoteConfigManager {
    var lastFetchError: Exception? = null
        private set

    companion object {
        @JvmStatic
        fun b(manager: RemoteConfigManager, exception: Exception) {
            manager.lastFetchError = exception
        }
    }
}
