package androidx.media3.common

/** Stand-in for media3's AudioAttributes (not served): a is the content type (1 is speech). */
class AudioAttributes(@JvmField val a: Int)
