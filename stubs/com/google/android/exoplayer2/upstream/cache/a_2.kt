package com.google.android.exoplayer2.upstream.cache

import com.google.android.exoplayer2.upstream.DataSpec

/** Stand-in for ExoPlayer 2's CacheKeyFactory (not served): j gives the key a request is cached under. */
interface a_2 {
    fun j(dataSpec: DataSpec): String
}
