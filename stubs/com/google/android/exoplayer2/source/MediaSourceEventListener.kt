// Stand-in for ExoPlayer 2's MediaSourceEventListener (not served): the load-event callback the
// app's runnables forward to, and its dispatcher's window and period.
package com.google.android.exoplayer2.source

interface MediaSourceEventListener {
    fun V(windowIndex: Int, mediaPeriodId: Any?, loadEventInfo: m, mediaLoadData: p) {}

    /** onDownstreamFormatChanged: the format of the media being played changed. */
    fun x(windowIndex: Int, mediaPeriodId: Any?, mediaLoadData: p?) {}

    class EventDispatcher(@JvmField val a: Int, @JvmField val b: Any?)
}
