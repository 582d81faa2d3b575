// Stand-in for media3's DefaultTrackSelector (not served): its Parameters, its text-track info (e_2) and the
// factory of track infos (f_2.a_2) that the app's lambda implements, under the names the app uses.
package androidx.media3.exoplayer.trackselection

import android.os.Bundle
import androidx.media3.common.TrackGroup
import androidx.media3.common.e_2 as Bundleable
import com.google.common.collect.ImmutableList

class DefaultTrackSelector {

    /** Its Parameters: g1 the defaults, read back from a bundle through its Builder. */
    class Parameters(builder: Builder = Builder(Bundle())) : Bundleable {
        @JvmField val forceLowestBitrate: Boolean = builder.forceLowestBitrate

        class Builder(bundle: Bundle) {
            val forceLowestBitrate = bundle.getBoolean(Integer.toString(1001, 36), false)
        }

        companion object {
            @JvmField val g1 = Parameters(Builder(Bundle()))
        }
    }

    /** A track's selection score: whether it is within the renderer's capabilities, then its bitrate; e and d are its two orders. */
    class g_2(@JvmField val isWithinRendererCapabilities: Boolean, @JvmField val bitrate: Int) {
        companion object {
            @JvmStatic
            fun e(a: g_2, b: g_2): Int = compareValues(a.isWithinRendererCapabilities, b.isWithinRendererCapabilities)

            @JvmStatic
            fun d(a: g_2, b: g_2): Int = a.bitrate.compareTo(b.bitrate)
        }
    }

    /** One text track of a group: the renderer, group and index it is, and its format support. */
    class e_2(
        val rendererIndex: Int,
        val trackGroup: TrackGroup,
        val trackIndex: Int,
        val parameters: Parameters,
        val formatSupport: Int,
        val selectedAudioLanguage: String?,
    )

    class f_2 {
        fun interface a_2<T> {
            fun d(trackGroup: TrackGroup, formatSupports: IntArray, rendererIndex: Int): ImmutableList<T>
        }
    }
}
