// Stand-in for ExoPlayer 2's AsynchronousMediaCodecCallback (not served): a its lock, l whether it is
// shut down, k the pending flushes, b() clears its queues after a flush, c(e) keeps the error.
package com.google.android.exoplayer2.mediacodec

class f_2 {
    @JvmField val a = Any()
    @JvmField var l = false
    @JvmField var k = 0L
    var error: IllegalStateException? = null
        private set

    fun b() {}

    fun c(e: IllegalStateException) {
        error = e
    }
}
