package androidx.media3.exoplayer.analytics

/** Stand-in for media3's AnalyticsListener (not served): the one callback the app's event lambda calls. */
interface b_2 {
    /** AnalyticsListener.EventTime: when and where an event happened. */
    class a_2

    fun x(eventTime: a_2, flag: Boolean) {}
    fun m() {}
}
