package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's Format (not served), passed with format events; h is its bitrate, l its sample MIME type. */
class Format(@JvmField val h: Int = -1, @JvmField val l: String? = null)
