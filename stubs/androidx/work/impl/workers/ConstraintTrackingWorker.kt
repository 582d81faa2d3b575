// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime, not in the build): it runs its
// delegate worker while the work's constraints hold; under lock, areConstraintsUnmet records that
// they stopped holding, and future is its result.
package androidx.work.impl.workers

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.constraints.WorkSpec
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.q

class ConstraintTrackingWorker(appContext: Context, workerParameters: WorkerParameters) :
    ListenableWorker(appContext, workerParameters), OnConstraintsStateChangedListener {
    val lock = Any()
    var areConstraintsUnmet = false
    val future = q<ListenableWorker.Result>()
    var delegate: ListenableWorker? = null

    override fun startWork(): ListenableFuture<Result> {
        backgroundExecutor.execute(androidx.camera.camera2.internal.TaskDispatchRunnable(this, 19))
        return future
    }

    override fun onConstraintsStateChanged(workSpec: WorkSpec, allConstraintsMet: Boolean) {
        if (!allConstraintsMet) synchronized(lock) { areConstraintsUnmet = true }
    }
}
