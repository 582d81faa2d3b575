package androidx.media3.common.util

/** Stand-in for media3's ListenerSet (not served): only the event type the app's lambdas implement. */
class ListenerSet {
    /** Runs one event on one listener. */
    fun interface Event<T> {
        fun invoke(listener: T)
    }
}
