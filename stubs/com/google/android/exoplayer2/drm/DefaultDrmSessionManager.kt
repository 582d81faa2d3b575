// Stand-in for ExoPlayer 2's DefaultDrmSessionManager (not served): p_2 counts its prepares, t is its
// playback looper, n the preacquired sessions (d_2); no DRM session is opened (d gives none).
package com.google.android.exoplayer2.drm

import android.os.Looper
import com.google.android.exoplayer2.Format

class DefaultDrmSessionManager {
    @JvmField var p_2 = 0
    @JvmField var t: Looper? = null
    @JvmField val n: MutableSet<d_2> = LinkedHashSet()

    fun d(looper: Looper, eventDispatcher: Any?, format: Format, shouldReleasePreacquiredSessionsBeforeRetrying: Boolean): Any? = null

    /** A preacquired session reference: its dispatcher (a), session (b) and whether it was released (c). */
    class d_2(@JvmField val `this$0`: DefaultDrmSessionManager, @JvmField val a: Any?) {
        @JvmField var b: Any? = null
        @JvmField var c = false
    }
}
