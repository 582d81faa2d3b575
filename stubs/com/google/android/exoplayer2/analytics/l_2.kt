package com.google.android.exoplayer2.analytics

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.s
import com.google.common.collect.ImmutableList

/**
 * Stand-in for ExoPlayer 2's DefaultAnalyticsCollector (not served): g is its player and d the tracker of the player's
 * media-period queue, which the app's runnable s0 (kind 5) updates.
 */
class l_2(@JvmField val g: Player) {
    @JvmField
    val d = a_2()

    /**
     * MediaPeriodQueueTracker: a its period scratch, b the queue, d the period the player is in, e the playing and f
     * the reading period.
     */
    class a_2 {
        @JvmField val a = Timeline.Period()
        @JvmField var b: ImmutableList<s.a_2> = ImmutableList.of()
        @JvmField var d: s.a_2? = null
        @JvmField var e: s.a_2? = null
        @JvmField var f: s.a_2? = null

        /** updateMediaPeriodTimelines: nothing here reads a period's timeline back, so none is kept. */
        fun d(timeline: Timeline) {}

        companion object {
            /** findCurrentPlayerMediaPeriodInQueue: no media is loaded, so the player is in the playing period, if any. */
            @JvmStatic
            fun b(player: Player, queue: ImmutableList<s.a_2>, playing: s.a_2?, period: Timeline.Period): s.a_2? =
                playing ?: queue.firstOrNull()
        }
    }
}
