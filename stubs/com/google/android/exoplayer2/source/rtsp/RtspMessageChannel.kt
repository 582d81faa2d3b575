// Stand-in for ExoPlayer 2's RtspMessageChannel (not served): a_2, a listener of the RTP data
// interleaved on the RTSP connection.
package com.google.android.exoplayer2.source.rtsp

class RtspMessageChannel {
    interface a_2
}
