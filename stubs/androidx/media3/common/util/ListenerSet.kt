package androidx.media3.common.util

import androidx.media3.common.FlagSet
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Stand-in for media3's ListenerSet (not served; R8 name k_2): keeps a player's listeners, each in
 * a holder (k_2.c_2), and sends each event to all of them, in the order they were added, through
 * the app's runnable j_2 (kind 0).
 */
class ListenerSet<T> {
    /** Runs one event on one listener. */
    fun interface Event<T> : k_2.a_2<T>

    /** Runs on one listener once an iteration of events ends, with the flags of the events it was sent. */
    fun interface IterationFinishedEvent<T> {
        fun invoke(listener: T, flags: FlagSet)
    }

    private val listeners = CopyOnWriteArraySet<k_2.c_2<T>>()

    fun add(listener: T) {
        listeners.add(k_2.c_2(listener))
    }

    fun sendEvent(event: Event<in T>) = j_2(listeners, -1, event, 0).run()
}
