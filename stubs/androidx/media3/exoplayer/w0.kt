// Stand-in for media3's MediaSourceList (not served): [h] is the player's analytics collector, which gets its media
// sources' load and DRM events; a_2 is its forwarding listener, which hands each DRM acquisition to [h] on the
// player's handler as the app's runnable t0 (kind 0), and each session-manager error as s0 (kind 0).
package androidx.media3.exoplayer

import android.os.Handler
import android.util.Pair
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.p

class w0(@JvmField val h: AnalyticsCollector, private val eventHandler: Handler) {
    class a_2(@JvmField val `this$0`: w0) : DrmSessionEventListener {
        override fun i(windowIndex: Int, mediaPeriodId: p.b_2?, state: Int) {
            `this$0`.eventHandler.post(t0(this, Pair.create(windowIndex, mediaPeriodId), state, 0))
        }

        override fun k(windowIndex: Int, mediaPeriodId: p.b_2?, error: Exception?) {
            `this$0`.eventHandler.post(s0(this, 0, Pair.create(windowIndex, mediaPeriodId), error))
        }
    }

    /** The listener the media sources' DRM event dispatchers are given. */
    val forwardingListener = a_2(this)
}
