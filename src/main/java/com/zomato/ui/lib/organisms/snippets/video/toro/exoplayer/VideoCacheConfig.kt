package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import androidx.media3.datasource.DataSpec

/** How videos are fetched: each request passes the updater (c) first, which may add to it. */
object VideoCacheConfig {
    interface DataSpecUpdater {
        fun c(spec: DataSpec): DataSpec
    }

    @JvmStatic
    var dataSpecUpdater: DataSpecUpdater? = null
}
