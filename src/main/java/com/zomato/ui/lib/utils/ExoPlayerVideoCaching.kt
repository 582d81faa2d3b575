package com.zomato.ui.lib.utils

import androidx.media3.datasource.cache.f_2

/** The video cache: who is told of a caching's progress. */
object ExoPlayerVideoCaching {
    @JvmStatic
    var progressListener: f_2.a_2? = null
}
