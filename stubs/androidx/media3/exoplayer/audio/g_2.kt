package androidx.media3.exoplayer.audio

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.f_2

/**
 * Stand-in for media3's AudioRendererEventListener (not served; R8 name g_2): P is told each
 * advance of the audio position, c1 the decoder counters when the renderer is enabled, y the decoder
 * released, a (the old form) and K0 (with the decoder-reuse evaluation) a new input format. Its EventDispatcher (a_2) holds the listener (b) that the app's runnables (d_2 kind 0,
 * DispatchRunnable kinds 6 and 7) tell.
 */
interface g_2 {
    fun P(positionUs: Long) {}
    fun c1(counters: DecoderCounters) {}
    fun y(decoderName: String) {}
    fun a() {}
    fun K0(format: Format, decoderReuseEvaluation: f_2?) {}

    class a_2(@JvmField val b: g_2)
}
