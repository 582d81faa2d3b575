package androidx.media3.common.util

import androidx.media3.common.FlagSet

/**
 * Stand-in for media3's listener set (not served; ListenerSet, R8 name k_2): an event (a_2) run on
 * one listener, and the holder (c_2) of one listener: the listener (a), the event flags it was
 * sent (b), whether an iteration ended (c) and whether it was released (d).
 */
class k_2 {
    fun interface a_2<T> {
        fun invoke(listener: T)
    }

    class c_2<T>(@JvmField val a: T) {
        @JvmField
        val b = FlagSet.Builder()

        @JvmField
        var c = false

        @JvmField
        var d = false
    }
}
