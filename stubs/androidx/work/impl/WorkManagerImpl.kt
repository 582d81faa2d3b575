// Stand-in for WorkManager's WorkManagerImpl (work-runtime 2.7.1 is served but not used: the files call
// its R8 names, e.g. f_2 and d_2, and a later release's constraint listen): one per process, with
// its database of work specs (what enqueue records; nothing in the app enqueues work), its constraint
// trackers and its task executor.
package androidx.work.impl

import android.content.Context
import androidx.work.impl.constraints.Trackers
import androidx.work.impl.constraints.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ConcurrentHashMap

class WorkManagerImpl private constructor() {
    val workDatabase = WorkDatabase()
    val trackers = Trackers()
    val workTaskExecutor = TaskExecutor()

    class WorkDatabase {
        private val workSpecDao = WorkSpecDao()
        fun workSpecDao() = workSpecDao
    }

    class WorkSpecDao {
        val workSpecs = ConcurrentHashMap<String, WorkSpec>()
        fun getWorkSpec(id: String): WorkSpec? = workSpecs[id]
    }

    class TaskExecutor {
        val taskCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Default
    }

    companion object {
        private val instance by lazy { WorkManagerImpl() }

        @JvmStatic
        fun getInstance(context: Context): WorkManagerImpl = instance
    }
}
