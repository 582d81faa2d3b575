package androidx.media3.common.text

import androidx.media3.common.e_2

/** Stand-in for media3's CueGroup (not served): the cues shown from one presentation time; c and d are its bundle keys. */
class CueGroup(val cues: List<Cue>, val presentationTimeUs: Long) : e_2 {
    companion object {
        @JvmField val c: String = Integer.toString(0, 36)
        @JvmField val d: String = Integer.toString(1, 36)
    }
}
