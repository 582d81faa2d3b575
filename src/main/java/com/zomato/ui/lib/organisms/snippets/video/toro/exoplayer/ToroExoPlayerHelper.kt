package com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer

import android.net.Uri
import androidx.media3.datasource.DataSpec

/** The video player helper's request hooks: a request's resolver and an address's resolver. */
class ToroExoPlayerHelper {
    interface DataSpecResolver {
        fun c(spec: DataSpec): DataSpec
    }

    interface UriResolver {
        fun e(uri: Uri): Uri
    }
}
