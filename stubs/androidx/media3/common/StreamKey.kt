package androidx.media3.common

/** Stand-in for media3's StreamKey (not served): a stream of a period's track group; d, e and f are its bundle keys. */
class StreamKey(val periodIndex: Int, val groupIndex: Int, val streamIndex: Int) : e_2 {
    companion object {
        @JvmField val d: String = Integer.toString(0, 36)
        @JvmField val e: String = Integer.toString(1, 36)
        @JvmField val f: String = Integer.toString(2, 36)
    }
}
