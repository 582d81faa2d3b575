// Stand-in for ExoPlayer 2's RtspMessageChannel (not served): a_2, a message it read.
package com.google.android.exoplayer2.source.rtsp

class RtspMessageChannel {
    class a_2
}
