package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's MediaItem (not served): the item an event is about, its clipping and its live configuration. */
class MediaItem {
    /** A clip: start and end positions (a, b) and whether it starts at a key frame (d); c and e (relative to the default position, to the live window) are read by no one here. */
    open class ClippingConfiguration(builder: Builder) : h_2 {
        val startPositionMs = builder.a
        val endPositionMs = builder.b
        val startsAtKeyFrame = builder.d

        class Builder {
            @JvmField var a = 0L
            @JvmField var b = C.TIME_END_OF_SOURCE
            @JvmField var c = false
            @JvmField var d = false
            @JvmField var e = false
        }

        companion object {
            /** The bundle key of a field. */
            @JvmStatic
            fun a(field: Int): String = Integer.toString(field, 36)
        }
    }

    class ClippingProperties(builder: ClippingConfiguration.Builder) : ClippingConfiguration(builder)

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
