package androidx.media3.common

/** Stand-in for media3's Format (not served): the format of a media stream; h is its bitrate, e1 reads one from a bundle. */
class Format(@JvmField val h: Int = -1) : e_2 {
    companion object {
        @JvmField
        val e1 = e_2.a_2<Format> { bundle -> Format(bundle.getInt(Integer.toString(9, 36), -1)) }
    }
}
