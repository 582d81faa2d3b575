// Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (not served), with the members the app's
// continuation m2 calls under their short names: whether a connection runs (h), the retries left (c), the
// backoff metadata (o), the stream reader (j), the last failure time (k), the retry (g: no server is reached
// here, so nothing is retried) and the errors it passes on (f, kept).
package com.google.firebase.remoteconfig.internal

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import java.io.InputStream
import java.net.HttpURLConnection
import java.util.Date

class j_2 {
    @JvmField
    var c = 0

    @JvmField
    val o = h_2()

    var isHttpConnectionRunning = false
        private set
    var lastFailedStreamTime: Date? = null
        private set
    val errors = ArrayList<FirebaseRemoteConfigException>()

    fun h(running: Boolean) {
        isHttpConnectionRunning = running
    }

    fun j(connection: HttpURLConnection) = ConfigAutoFetch(connection)

    fun k(time: Date) {
        lastFailedStreamTime = time
    }

    fun g() {
    }

    fun f(exception: FirebaseRemoteConfigException) {
        errors.add(exception)
    }

    companion object {
        @JvmStatic
        fun b(connection: HttpURLConnection?) {
            connection?.disconnect()
        }

        @JvmStatic
        fun c(statusCode: Int): Boolean = statusCode == 408 || statusCode == 429 || statusCode in 500..504

        @JvmStatic
        fun e(errorStream: InputStream?): String = errorStream?.bufferedReader()?.readText() ?: ""
    }
}
