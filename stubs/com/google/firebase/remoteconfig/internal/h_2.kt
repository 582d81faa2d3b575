// Stand-in for Firebase Remote Config's ConfigMetadataClient (not served): the realtime stream's backoff
// (failed streams and the time the backoff ends); f is "no backoff".
package com.google.firebase.remoteconfig.internal

import java.util.Date

class h_2 {
    var numFailedStreams = 0
        private set
    var backoffEndTime: Date = f
        private set

    fun e(numFailedStreams: Int, backoffEndTime: Date) {
        this.numFailedStreams = numFailedStreams
        this.backoffEndTime = backoffEndTime
    }

    companion object {
        @JvmField
        val f = Date(-1L)
    }
}
