// Stand-in for ExoPlayer 2's RtspClient (not served; R8 named it j_2): d.i.c keeps the interleaved-data
// listeners by channel, t whether the RTP data comes over the RTSP connection, n goes on with the next
// request, a(client) sends the client's keep-alive request (no RTSP server is reached, so there is
// none); c_2 is its message listener (c the body it read, this$0 the client).
package com.google.android.exoplayer2.source.rtsp

class j_2 {
    @JvmField val d = Sender()
    @JvmField var t = false

    fun n() {}

    class Sender {
        @JvmField val i = InterleavedListeners()
    }

    /** c: the interleaved-data listeners, by channel. */
    class InterleavedListeners {
        @JvmField val c = HashMap<Int, RtspMessageChannel.a_2>()
    }

    class c_2(@JvmField val `this$0`: j_2) {
        @JvmField var c: String? = null
    }

    companion object {
        @JvmStatic
        fun a(client: j_2) {}
    }
}
