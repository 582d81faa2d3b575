// Stand-in for WorkManager's WorkConstraintsTracker (work-runtime, not in the build): a work spec's
// constraints are met when no tracker reports one of them unmet; listen tells a listener.
package androidx.work.impl.constraints

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

class WorkSpec(val id: String, val constraints: Set<String>)

/** The constraints (network, battery, storage...) that are not met now. */
class Trackers {
    val unmet = CopyOnWriteArraySet<String>()
}

fun interface OnConstraintsStateChangedListener {
    fun onConstraintsStateChanged(workSpec: WorkSpec, allConstraintsMet: Boolean)
}

class WorkConstraintsTracker(private val trackers: Trackers) {
    fun areAllConstraintsMet(workSpec: WorkSpec): Boolean = workSpec.constraints.none { it in trackers.unmet }
}

fun WorkConstraintsTracker.listen(workSpec: WorkSpec, dispatcher: CoroutineDispatcher, listener: OnConstraintsStateChangedListener): Job =
    CoroutineScope(dispatcher).launch { listener.onConstraintsStateChanged(workSpec, areAllConstraintsMet(workSpec)) }
