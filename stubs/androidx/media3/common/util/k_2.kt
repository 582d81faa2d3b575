package androidx.media3.common.util

/** Stand-in for media3's ListenerSet (not served): only the event type the app's lambdas implement. */
class k_2 {
    /** ListenerSet.Event: runs one event on one listener. */
    interface a_2 {
        fun invoke(listener: Any?)
    }
}
