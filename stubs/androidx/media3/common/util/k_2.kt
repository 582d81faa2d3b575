package androidx.media3.common.util

/** Stand-in for media3's listener set (not served): an event (a_2) run on one listener. */
class k_2 {
    fun interface a_2<T> {
        fun invoke(listener: T)
    }
}
