package androidx.media3.exoplayer.audio

/**
 * Stand-in for media3's AudioRendererEventListener (not served; R8 name g_2): P is told each
 * advance of the audio position. Its EventDispatcher (a_2) holds the listener (b) that the app's
 * runnable d_2 (kind 0) tells.
 */
interface g_2 {
    fun P(positionUs: Long) {}

    class a_2(@JvmField val b: g_2)
}
