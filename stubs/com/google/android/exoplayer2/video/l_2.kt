// Stand-in for ExoPlayer 2's VideoRendererEventListener (not served): M is told the decoder counters
// when the renderer is disabled and T when it is enabled, R of a codec error, c and K of an input format (old and new callbacks); its EventDispatcher
// a_2 hands events to b.
package com.google.android.exoplayer2.video

import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.decoder.c_2

interface l_2 {
    fun M(counters: DecoderCounters) {}
    fun T(counters: DecoderCounters) {}
    fun R(videoCodecError: Exception) {}
    fun c() {}
    fun K(format: Format, evaluation: c_2) {}

    class a_2(@JvmField val b: l_2)
}
