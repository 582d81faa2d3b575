package androidx.media3.exoplayer.drm

/**
 * Stand-in for media3's DrmSession (not served; no licence is fetched or keys opened): g acquires
 * a reference, f releases one. An acquisition with a dispatcher tells its listeners the state.
 */
open class DrmSession(@JvmField val state: Int) {
    var referenceCount = 0
        private set

    fun g(eventDispatcher: DrmSessionEventListener.EventDispatcher?) {
        referenceCount++
        eventDispatcher?.drmSessionAcquired(state)
    }

    fun f(eventDispatcher: DrmSessionEventListener.EventDispatcher?) {
        referenceCount--
    }
}
