// Stand-in for WorkManager's SystemAlarmDispatcher (work-runtime's R8 name d_2, not in the build):
// c runs its next queued command.
package androidx.work.impl.background.systemalarm

import java.util.ArrayDeque

class d_2 {
    val commands = ArrayDeque<Runnable>()

    companion object {
        @JvmStatic
        fun c(dispatcher: d_2) {
            synchronized(dispatcher.commands) { dispatcher.commands.poll() }?.run()
        }
    }
}
