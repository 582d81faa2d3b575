package androidx.media3.exoplayer.analytics

import androidx.media3.exoplayer.source.p

/** Stand-in for media3's AnalyticsListener (not served): the callbacks the app's event lambda and the player call. */
interface b_2 {
    /** AnalyticsListener.EventTime: when and where an event happened. */
    class a_2(@JvmField val windowIndex: Int = 0, @JvmField val mediaPeriodId: p.b_2? = null)

    fun x(eventTime: a_2, flag: Boolean) {}
    fun m() {}
    fun onDrmSessionAcquired(eventTime: a_2, state: Int) {}
}
