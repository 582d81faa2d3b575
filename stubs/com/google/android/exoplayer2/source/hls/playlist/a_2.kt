// Stand-in for ExoPlayer 2's DefaultHlsPlaylistTracker (not served): b_2 a playlist's bundle, i whether
// a load is pending, b(uri) loads the playlist (no network is reached: it is only remembered).
package com.google.android.exoplayer2.source.hls.playlist

import android.net.Uri

class a_2 {
    class b_2 {
        @JvmField var i = false
        var loadedUri: Uri? = null
            private set

        fun b(uri: Uri) {
            loadedUri = uri
        }
    }
}
