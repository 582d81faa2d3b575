package androidx.media3.exoplayer.drm

/** Stand-in for media3's DrmSessionManager (not served): a reference to a preacquired session, given back by release. */
interface DrmSessionManager {
    fun interface DrmSessionReference {
        fun release()
    }
}
