package androidx.media3.exoplayer.mediacodec

/** Stand-in for media3's MediaCodecInfo under its R8 name k_2 (not served): a is the decoder's name. */
class k_2(@JvmField val a: String)
