// Stand-in for WorkManager's ListenableWorker (work-runtime, not in the build): only its Result.
package androidx.work

abstract class ListenableWorker {
    abstract class Result {
        class Retry : Result()
    }
}
