// Stand-in for WorkManager's WorkForegroundRunnable (work-runtime is not in the build): a its future,
// d the worker whose foreground info a() gives.
package androidx.work.impl.utils

import androidx.work.impl.utils.futures.a_2

class v(@JvmField val a: a_2, @JvmField val d: ForegroundInfoSource) {
    fun interface ForegroundInfoSource {
        fun a(): Any?
    }
}
