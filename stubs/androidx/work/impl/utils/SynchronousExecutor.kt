// Stand-in for WorkManager's SynchronousExecutor (work-runtime, not in the build): runs each task on
// the calling thread.
package androidx.work.impl.utils

import java.util.concurrent.Executor

class SynchronousExecutor : Executor {
    override fun execute(command: Runnable) = command.run()
}
