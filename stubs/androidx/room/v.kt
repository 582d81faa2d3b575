// Stand-in for Room's transaction executor step (room-runtime's R8 name v, not under this name in
// the served jar): a runs the next queued task once one ends.
package androidx.room

import java.util.ArrayDeque

class v {
    private val tasks = ArrayDeque<Runnable>()

    @Synchronized
    fun a() {
        tasks.poll()?.run()
    }
}
