package com.google.android.exoplayer2.upstream

import android.net.Uri

/** Stand-in for ExoPlayer 2's DataSpec (not served): the requested URI (a) and its cache key (h), if set. */
class DataSpec(@JvmField val a: Uri, @JvmField val h: String? = null)
