package androidx.media3.exoplayer.analytics

import androidx.media3.exoplayer.source.p

/** Stand-in for media3's AnalyticsListener (not served): the callbacks the app's event lambdas and the player call; each does nothing unless a listener overrides it. */
interface b_2 {
    /** AnalyticsListener.EventTime: when and where an event happened. */
    class a_2(@JvmField val windowIndex: Int = 0, @JvmField val mediaPeriodId: p.b_2? = null)

    /** AnalyticsListener.Events: the flags of the events of one iteration and their event times. */
    class b_3(@JvmField val flags: androidx.media3.common.FlagSet, @JvmField val eventTimes: android.util.SparseArray<a_2>)

    fun x(eventTime: a_2, flag: Boolean) {}
    fun m() {}
    fun onDrmSessionAcquired(eventTime: a_2, state: Int) {}
    fun S(eventTime: a_2, mediaLoadData: androidx.media3.exoplayer.source.n) {}
    fun d0(eventTime: a_2) {}
    fun P(eventTime: a_2, tracks: androidx.media3.common.x) {}
    fun J() {}
    fun h0() {}
    fun o() {}
    fun j() {}
    fun T(player: androidx.media3.common.Player?, events: b_3) {}
    fun m0(eventTime: a_2?, decoderName: String?) {}
    fun F() {}
    fun q0() {}
    fun Z(eventTime: a_2?, metadata: androidx.media3.common.Metadata?) {}
    fun c0(eventTime: a_2?, counters: androidx.media3.exoplayer.DecoderCounters?) {}
}
