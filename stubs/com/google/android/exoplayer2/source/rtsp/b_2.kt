// Stand-in for ExoPlayer 2's RTSP request (not served; R8 named it b_2): j its key (the CSeq), n the
// response read for it (none: no RTSP server is reached).
package com.google.android.exoplayer2.source.rtsp

class b_2(private val sequence: Int) {
    fun j(): Int = sequence

    fun n(): RtspMessageChannel.a_2? = null
}
