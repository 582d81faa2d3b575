package androidx.media3.exoplayer.drm

import android.os.Looper
import androidx.media3.common.Format

/**
 * Stand-in for media3's DefaultDrmSessionManager (not served): p counts its prepares, t is its
 * playback looper, n_3 the preacquired sessions (d_2); no DRM session is opened (e gives none).
 */
class DefaultDrmSessionManager {
    @JvmField var p = 0
    @JvmField var t: Looper? = null
    @JvmField val n_3: MutableSet<d_2> = LinkedHashSet()

    fun e(looper: Looper, eventDispatcher: DrmSessionEventListener.EventDispatcher?, format: Format, shouldReleasePreacquiredSessionsBeforeRetrying: Boolean): DrmSession? = null

    /** A preacquired session reference: its dispatcher (a), session (b) and whether it was released (c). */
    class d_2(@JvmField val `this$0`: DefaultDrmSessionManager, @JvmField val a: DrmSessionEventListener.EventDispatcher?) {
        @JvmField var b: DrmSession? = null
        @JvmField var c = false
    }
}
