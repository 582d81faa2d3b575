// Stand-in for ExoPlayer 2's ProgressiveMediaPeriod (not served): y its seek map, r its ICY headers,
// z the duration, F the length, A live, B the data type, g its listener (the source, x), v whether it
// is prepared, M whether it is released, q its period callback (its n: continue loading); y() prepares it.
package com.google.android.exoplayer2.source

import com.google.android.exoplayer2.extractor.o

class w(@JvmField val g: Any?) {
    @JvmField var y: o? = null
    @JvmField var r: Any? = null
    @JvmField var z = 0L
    @JvmField var F = -1L
    @JvmField var A = false
    @JvmField var B = 1
    @JvmField var v = false
    @JvmField var M = false
    lateinit var q: Callback

    interface Callback {
        fun n(period: w)
    }

    fun y() {
        v = true
    }
}
