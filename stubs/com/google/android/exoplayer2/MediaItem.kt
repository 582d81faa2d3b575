package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's MediaItem (not served): the item an event is about, and its live configuration. */
class MediaItem {
    /** Target, minimum and maximum offsets and the minimum and maximum playback speeds of a live stream. */
    class LiveConfiguration(
        @JvmField val targetOffsetMs: Long,
        @JvmField val minOffsetMs: Long,
        @JvmField val maxOffsetMs: Long,
        @JvmField val minPlaybackSpeed: Float,
        @JvmField val maxPlaybackSpeed: Float,
    ) : h_2 {
        companion object {
            /** The bundle key of a field. */
            @JvmStatic
            fun b(field: Int): String = Integer.toString(field, 36)
        }
    }
}
