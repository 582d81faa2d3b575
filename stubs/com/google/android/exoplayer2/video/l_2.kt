// Stand-in for ExoPlayer 2's VideoRendererEventListener (not served): M is told the decoder counters
// when the renderer is disabled; its EventDispatcher a_2 hands events to b.
package com.google.android.exoplayer2.video

import com.google.android.exoplayer2.decoder.DecoderCounters

interface l_2 {
    fun M(counters: DecoderCounters) {}

    class a_2(@JvmField val b: l_2)
}
