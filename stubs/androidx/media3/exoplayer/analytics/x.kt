// Stand-in for media3's DefaultAnalyticsCollector (not served; R8 name x): the event times of its
// latest events by event flag (e).
package androidx.media3.exoplayer.analytics

import android.util.SparseArray

class x {
    @JvmField val e = SparseArray<b_2.a_2>()
}
