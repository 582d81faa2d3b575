package com.zomato.ui.lib.utils

import android.content.Context
import android.net.Uri
import androidx.camera.camera2.internal.e0
import androidx.media3.datasource.cache.f_2
import androidx.media3.exoplayer.x0
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.VideoCacheConfig

/** The video cache: who is told of a caching's progress. */
object ExoPlayerVideoCaching {
    @JvmStatic
    var progressListener: f_2.a_2? = null

    /** Caches the video at [url] through the player; its cache writer's progress goes through e0 to [progressListener]. */
    @JvmStatic
    fun cacheVideo(context: Context, url: String) = x0(context).setMediaUri(Uri.parse(url), VideoCacheConfig.dataSpecUpdater, e0(0))
}
