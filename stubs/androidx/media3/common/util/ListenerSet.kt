package androidx.media3.common.util

/**
 * Stand-in for media3's ListenerSet (not served): keeps a player's listeners and runs each event
 * on every one of them, in the order they were added.
 */
class ListenerSet<T> {
    /** Runs one event on one listener. */
    fun interface Event<T> {
        fun invoke(listener: T)
    }

    private val listeners = java.util.concurrent.CopyOnWriteArraySet<T>()

    fun add(listener: T) {
        listeners.add(listener)
    }

    fun sendEvent(event: Event<in T>) {
        for (listener in listeners) event.invoke(listener)
    }
}
