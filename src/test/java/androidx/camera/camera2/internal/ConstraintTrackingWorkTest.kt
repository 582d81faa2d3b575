/*
 * Runs ConstraintTrackingWorker against seeded work specs and unmet constraint trackers, and
 * checks which result it gives. runWork records a spec for a fresh id, replaces the trackers'
 * unmet set, names Delegate as the class to run, and waits for the worker's future. The assertions
 * cover constraints that hold, constraints that fail, and no spec at all.
 */
package androidx.camera.camera2.internal

import android.content.Context
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.WorkSpec
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.q
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.UUID
import java.util.concurrent.TimeUnit

/** Constrained work (TaskDispatchRunnable #19): its delegate runs only for recorded work whose constraints hold. */
@RunWith(RobolectricTestRunner::class)
class ConstraintTrackingWorkTest {
    class Delegate(context: Context, parameters: WorkerParameters) : ListenableWorker(context, parameters) {
        /**
         * Completes its future at once with RESULT, so the test can check by identity that the
         * delegate ran.
         */
        override fun startWork(): ListenableFuture<Result> = q<Result>().apply { set(RESULT) }
    }

    private fun runWork(recordedConstraints: Set<String>?, unmet: Set<String>): ListenableWorker.Result {
        val context = RuntimeEnvironment.getApplication()
        val id = UUID.randomUUID()
        val manager = WorkManagerImpl.getInstance(context)
        // What WorkManager's enqueue records for the work; the app enqueues none itself.
        recordedConstraints?.let { manager.workDatabase.workSpecDao().workSpecs[id.toString()] = WorkSpec(id.toString(), it) }
        // Cleared before refilling so each call sees only its own unmet set.
        manager.trackers.unmet.apply { clear(); addAll(unmet) }
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? = null
        }
        val input = Data(mapOf("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME" to Delegate::class.java.name))
        // Runnable::run executes work on the calling thread; the 5-second bound turns a future
        // that never completes into a TimeoutException instead of a hang.
        return ConstraintTrackingWorker(context, WorkerParameters(id, input, Runnable::run, factory)).startWork().get(5, TimeUnit.SECONDS)
    }

    @Test
    fun delegateRunsOnlyForRecordedWorkWhoseConstraintsHold() {
        // network is recorded and only battery is unmet, so the recorded constraint holds.
        assertSame(RESULT, runWork(setOf("network"), unmet = setOf("battery")))
        assertTrue(runWork(setOf("network"), unmet = setOf("network")) is ListenableWorker.Result.Retry)
        assertTrue(runWork(null, unmet = emptySet()) is ListenableWorker.Result.Failure)
    }

    companion object {
        // The delegate's own result: neither the failure nor the retry the job gives itself.
        private val RESULT = object : ListenableWorker.Result() {}
    }
}
