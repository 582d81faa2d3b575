package androidx.media3.exoplayer.video

import androidx.media3.exoplayer.DecoderCounters

/** Stand-in for media3's VideoRendererEventListener (not served; R8 named it k_2) and its dispatcher (a_2), which hands events to b. */
interface k_2 {
    fun B0(counters: DecoderCounters) {}
    fun s(decoderName: String) {}
    fun R(error: Exception) {}

    class a_2(@JvmField val b: k_2)
}
