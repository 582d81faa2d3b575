// Stand-in for ExoPlayer 2's RtpDataChannel (not served; R8 named it b_2): j its local port, n the
// listener of the data interleaved on the RTSP connection: the channel itself when its RTP data comes
// over that (TCP) connection, none when it has its own UDP socket.
package com.google.android.exoplayer2.source.rtsp

class b_2(private val localPort: Int, private val interleaved: Boolean) : RtspMessageChannel.a_2 {
    fun j(): Int = localPort

    fun n(): RtspMessageChannel.a_2? = if (interleaved) this else null
}
