package androidx.media3.common.text

import androidx.media3.common.e_2

/** Stand-in for media3's Cue (not served): a subtitle cue's text; J reads one back from its bundle (text under key 0). */
class Cue(val text: CharSequence?) : e_2 {
    companion object {
        @JvmField val J = e_2.a_2<Cue> { bundle -> Cue(bundle.getCharSequence(Integer.toString(0, 36))) }
    }
}
