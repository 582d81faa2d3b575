package androidx.media3.exoplayer.drm

import android.os.Handler
import androidx.media3.exoplayer.source.p

/**
 * Stand-in for media3's DrmSessionEventListener (not served): b is the old session-acquired
 * callback and i the one with the session state, k the session manager's error. Its EventDispatcher (window a, period b) posts
 * each acquisition to every listener on its handler as the app's runnable drm.b_2 (kind 0).
 */
interface DrmSessionEventListener {
    fun b() {}
    fun i(windowIndex: Int, mediaPeriodId: p.b_2?, state: Int) {}
    fun g(windowIndex: Int?, mediaPeriodId: p.b_2?) {}
    fun j(windowIndex: Int, mediaPeriodId: p.b_2?) {}
    fun n(windowIndex: Int?, mediaPeriodId: p.b_2?) {}
    fun k(windowIndex: Int, mediaPeriodId: p.b_2?, error: Exception?) {}

    class EventDispatcher(@JvmField val a: Int, @JvmField val b: p.b_2?) {
        private val listeners = java.util.concurrent.CopyOnWriteArrayList<Pair<Handler, DrmSessionEventListener>>()

        fun addEventListener(handler: Handler, listener: DrmSessionEventListener) {
            listeners.add(handler to listener)
        }

        /** One more of the session's events (the app's CaseDispatcher 12 sends it); no listener here takes it. */
        fun c() {}

        fun drmSessionAcquired(state: Int) {
            for ((handler, listener) in listeners) handler.post(b_2(this, listener, state, 0))
        }
    }
}
