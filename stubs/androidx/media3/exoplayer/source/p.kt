package androidx.media3.exoplayer.source

/** Stand-in for media3's MediaSource (not served): only its MediaPeriodId (b_2) type. */
interface p {
    /** MediaSource.MediaPeriodId: the period an event is about. */
    class b_2
}
