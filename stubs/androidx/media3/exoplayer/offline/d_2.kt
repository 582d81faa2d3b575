package androidx.media3.exoplayer.offline

/** Stand-in for media3's Download (not served; R8 named it d_2): c is when it started. */
class d_2(@JvmField val c: Long)
