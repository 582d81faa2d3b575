package androidx.media3.common.util

import android.util.Log

/** Stand-in for media3's Log (not served): g is the audio focus manager's warning. */
object l_2 {
    @JvmStatic
    fun g() {
        Log.w("AudioFocusManager", "Unknown focus change type")
    }
}
