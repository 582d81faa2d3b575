package androidx.media3.exoplayer.video

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.f_2

/**
 * Stand-in for media3's VideoRendererEventListener (not served; R8 named it k_2) and its dispatcher (a_2), which hands events to b;
 * c and x3 are the old and new input-format callbacks.
 */
interface k_2 {
    fun B0(counters: DecoderCounters) {}
    fun s(decoderName: String) {}
    fun R(error: Exception) {}
    fun c() {}
    fun x3(format: Format, evaluation: f_2?) {}

    class a_2(@JvmField val b: k_2)
}
