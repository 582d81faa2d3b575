package androidx.media3.common

import android.net.Uri

/** Stand-in for media3's MediaItem (not served): the item a transition event is about, its clipping, request metadata and ads configuration. */
class MediaItem {
    /** The ad tag's URI (adTagUri), from its Builder; b is its bundle key. */
    class AdsConfiguration(builder: Builder) : e_2 {
        val adTagUri: Uri = builder.adTagUri

        class Builder(val adTagUri: Uri)

        companion object {
            @JvmField val b: String = Integer.toString(0, 36)
        }
    }

    /** Clipping: start (a) and end (b) positions and the three flags (c to e); f holds the defaults, g to k the bundle keys. */
    open class ClippingConfiguration(builder: Builder) : e_2 {
        @JvmField val a = builder.a
        @JvmField val b = builder.b
        @JvmField val c = builder.c
        @JvmField val d = builder.d
        @JvmField val e = builder.e

        class Builder {
            @JvmField var a = 0L
            @JvmField var b = Long.MIN_VALUE
            @JvmField var c = false
            @JvmField var d = false
            @JvmField var e = false
        }

        companion object {
            @JvmField val f = b_2(Builder())
            @JvmField val g: String = Integer.toString(0, 36)
            @JvmField val h: String = Integer.toString(1, 36)
            @JvmField val i: String = Integer.toString(2, 36)
            @JvmField val j: String = Integer.toString(3, 36)
            @JvmField val k: String = Integer.toString(4, 36)
        }
    }

    /** Live playback: target, minimum and maximum offsets (a to c) and speeds (d, e); f holds the unset values, g to k the bundle keys. */
    class LiveConfiguration(
        @JvmField val a: Long,
        @JvmField val b: Long,
        @JvmField val c: Long,
        @JvmField val d: Float,
        @JvmField val e: Float,
    ) : e_2 {
        companion object {
            @JvmField val f = LiveConfiguration(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f)
            @JvmField val g: String = Integer.toString(0, 36)
            @JvmField val h: String = Integer.toString(1, 36)
            @JvmField val i: String = Integer.toString(2, 36)
            @JvmField val j: String = Integer.toString(3, 36)
            @JvmField val k: String = Integer.toString(4, 36)
        }
    }

    /** ClippingProperties. */
    class b_2(builder: ClippingConfiguration.Builder) : ClippingConfiguration(builder)

    /** The request's media URI (a) and search query (b); c is the empty one, d to f the bundle keys. */
    class RequestMetadata(builder: Builder) : e_2 {
        @JvmField val mediaUri: Uri? = builder.a
        @JvmField val searchQuery: String? = builder.b

        class Builder {
            @JvmField var a: Uri? = null
            @JvmField var b: String? = null
        }

        companion object {
            @JvmField val c = RequestMetadata(Builder())
            @JvmField val d: String = Integer.toString(0, 36)
            @JvmField val e: String = Integer.toString(1, 36)
            @JvmField val f: String = Integer.toString(2, 36)
        }
    }
}
