// Stand-in for WorkManager's ListenableWorker (work-runtime, not in the build): a worker with its
// parameters (id, input data, background executor, worker factory) and its Result.
package androidx.work

import android.content.Context
import com.google.common.util.concurrent.ListenableFuture
import java.util.UUID
import java.util.concurrent.Executor

abstract class ListenableWorker(val applicationContext: Context, val workerParameters: WorkerParameters) {
    val id: UUID get() = workerParameters.id
    val inputData: Data get() = workerParameters.inputData
    val backgroundExecutor: Executor get() = workerParameters.backgroundExecutor
    val workerFactory: WorkerFactory get() = workerParameters.workerFactory

    abstract fun startWork(): ListenableFuture<Result>

    abstract class Result {
        class Retry : Result()
        class Failure : Result()

        companion object {
            @JvmStatic fun retry(): Result = Retry()
            @JvmStatic fun failure(): Result = Failure()
        }
    }
}

class WorkerParameters(val id: UUID, val inputData: Data, val backgroundExecutor: Executor, val workerFactory: WorkerFactory)

class Data(private val values: Map<String, Any?>) {
    fun getString(key: String): String? = values[key] as? String
}

/** Makes workers by class name; the default fallback builds the named class itself. */
abstract class WorkerFactory {
    abstract fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker?

    fun createWorkerWithDefaultFallback(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
        createWorker(appContext, workerClassName, workerParameters) ?: try {
            Class.forName(workerClassName).asSubclass(ListenableWorker::class.java)
                .getDeclaredConstructor(Context::class.java, WorkerParameters::class.java).newInstance(appContext, workerParameters)
        } catch (e: Exception) {
            null
        }
}
