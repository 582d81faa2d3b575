// Stand-in for ExoPlayer 2's RTSP keep-alive sender (not served; R8 named it j_2): a sends the
// session's next keep-alive request (no RTSP server is reached here).
package com.google.android.exoplayer2.source.rtsp

class j_2 {
    companion object {
        @JvmStatic
        fun a(sender: j_2) {}
    }
}
