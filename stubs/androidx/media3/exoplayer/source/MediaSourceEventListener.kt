// Stand-in for media3's MediaSourceEventListener (androidx.media3:media3-exoplayer, not served):
// the load-event callback the app's runnables forward to, and its dispatcher's window and period.
package androidx.media3.exoplayer.source

interface MediaSourceEventListener {
    fun e(windowIndex: Int, mediaPeriodId: p.b_2?, loadEventInfo: j_2, mediaLoadData: n) {}

    class EventDispatcher(@JvmField val a: Int, @JvmField val b: p.b_2?)
}
