package androidx.media3.exoplayer

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import androidx.media3.common.AudioAttributes

/**
 * Stand-in for media3's AudioFocusManager (not served): asks the system for audio focus while the
 * player should play and hands each focus change to the player's thread as the app's runnable
 * c_2 (kind 0), which calls back d (focus state), b (player command) and a (abandon).
 */
class d_2(context: Context, private val handler: Handler, private val player: x0) {
    /** The focus listener the system calls. */
    class a_2(@JvmField val `this$0`: d_2) : AudioManager.OnAudioFocusChangeListener {
        override fun onAudioFocusChange(focusChange: Int) {
            `this$0`.handler.post(c_2(this, focusChange, 0))
        }
    }

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val listener = a_2(this)

    /** The audio attributes; a content type of speech (1) pauses instead of ducking. */
    @JvmField
    var d: AudioAttributes? = null

    /** 0 no focus, 1 focus held, 2 lost for a while, 3 lost for a while, may duck. */
    var focusState = 0
        private set

    /** Requests focus for playback (or gives it up for a pause) and returns the player command. */
    fun e(playWhenReady: Boolean): Int {
        if (!playWhenReady) return -1
        if (focusState == 1) return 1
        @Suppress("DEPRECATION")
        val granted = audioManager.requestAudioFocus(listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
            AudioManager.AUDIOFOCUS_REQUEST_GRANTED
        d(if (granted) 1 else 0)
        return if (granted) 1 else -1
    }

    fun d(state: Int) {
        focusState = state
    }

    fun b(command: Int) = player.executePlayerCommand(command)

    fun a() {
        if (focusState == 0) return
        @Suppress("DEPRECATION")
        audioManager.abandonAudioFocus(listener)
        d(0)
    }
}
