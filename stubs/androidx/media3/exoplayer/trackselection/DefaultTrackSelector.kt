// Stand-in for media3's DefaultTrackSelector (not served): its Parameters, its text-track info (e_2) and the
// factory of track infos (f_2.a_2) that the app's lambda implements, under the names the app uses.
package androidx.media3.exoplayer.trackselection

import androidx.media3.common.TrackGroup
import com.google.common.collect.ImmutableList

class DefaultTrackSelector {

    class Parameters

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
