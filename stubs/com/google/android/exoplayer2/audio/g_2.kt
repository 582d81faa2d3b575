package com.google.android.exoplayer2.audio

import android.os.Handler

/**
 * Stand-in for ExoPlayer 2's AudioRendererEventListener (not served): P is onAudioPositionAdvancing,
 * y onAudioDecoderReleased, l onAudioCodecError, a and h the two onAudioInputFormatChanged (without and with
 * the decoder reuse evaluation).
 * Its EventDispatcher a_2 hands the event to listener b on the handler's thread through the app's e_2.
 */
interface g_2 {
    fun P(playoutStartSystemTimeMs: Long) {}
    fun w(counters: com.google.android.exoplayer2.decoder.DecoderCounters) {}
    fun y(decoderName: String) {}
    fun l(audioCodecError: Exception) {}
    fun a() {}
    fun h(format: com.google.android.exoplayer2.Format?, evaluation: com.google.android.exoplayer2.decoder.c_2?) {}

    class a_2(private val handler: Handler?, @JvmField val b: g_2) {
        fun positionAdvancing(playoutStartSystemTimeMs: Long) {
            handler?.post(e_2(this, playoutStartSystemTimeMs, 0))
        }
    }
}
