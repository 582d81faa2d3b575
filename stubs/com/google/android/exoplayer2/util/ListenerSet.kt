package com.google.android.exoplayer2.util

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Stand-in for ExoPlayer 2's ListenerSet (not served): keeps a player's listeners, each in a
 * ListenerHolder, and sends an event to all of them through the app's runnable drm.b_2 (kind 4).
 */
class ListenerSet<T> {
    /** Runs one event on one listener. */
    fun interface Event<T> {
        fun invoke(listener: T)
    }

    /** One listener (a), the event flags it was sent (b), whether an iteration ended (c) and whether it was released (d). */
    class ListenerHolder<T>(@JvmField val a: T) {
        @JvmField
        val b = FlagSet.Builder()

        @JvmField
        var c = false

        @JvmField
        var d = false
    }

    private val listeners = CopyOnWriteArraySet<ListenerHolder<T>>()

    fun add(listener: T) {
        listeners.add(ListenerHolder(listener))
    }

    /** Sends the event with its flag (-1 for none) to every listener held now. */
    fun sendEvent(eventFlag: Int, event: Event<in T>) =
        androidx.media3.exoplayer.drm.b_2(CopyOnWriteArraySet(listeners), eventFlag, event, 4).run()
}
