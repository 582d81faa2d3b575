// Stand-in for ExoPlayer 2's RtspClient (not served; R8 named it j_2): a(client) sends the client's
// keep-alive request; no RTSP server is reached here.
package com.google.android.exoplayer2.source.rtsp

class j_2 {
    companion object {
        @JvmStatic
        fun a(client: j_2) {}
    }
}
