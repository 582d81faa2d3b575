package com.google.android.exoplayer2.source

/** Stand-in for ExoPlayer 2's MediaSource (not served): a_2 is its MediaPeriodId, a period of a media source. */
interface s {
    class a_2(periodUid: Any? = null, adGroupIndex: Int = -1) : r(periodUid, adGroupIndex)
}
