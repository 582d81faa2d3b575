// Stand-in for media3's ExoPlayerImplInternal (not served): its constant j0, its commands (M) and metadata (N).
package androidx.media3.exoplayer

import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player

class f0 {
    @JvmField var M = Player.Commands()
    @JvmField var N: MediaMetadata = MediaMetadata.I

    /** Its component listener. */
    class b_2(@JvmField val `this$0`: f0)

    companion object {
        const val j0 = 0
    }
}
