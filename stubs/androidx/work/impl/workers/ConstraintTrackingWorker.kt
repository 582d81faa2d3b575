// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime; the app's code reads it by
// its R8 field names): f is its lock, g whether its constraints are unmet, h its result future.
package androidx.work.impl.workers

import androidx.work.ListenableWorker
import com.google.common.util.concurrent.q

class ConstraintTrackingWorker : ListenableWorker() {
    @JvmField val f = Any()
    @JvmField var g = false
    @JvmField val h = q<ListenableWorker.Result>()
}
