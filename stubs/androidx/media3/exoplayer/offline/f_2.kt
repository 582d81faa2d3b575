// Stand-in for media3's DownloadManager (not served): k its downloads, d_2 a download task, with its progress c
// (bytes a, percent b), its content length i and the internal handler f.
package androidx.media3.exoplayer.offline

import android.os.Handler

class f_2 {
    /** The current downloads. */
    @JvmField val k = ArrayList<Any>()

    class d_2 {
        @JvmField val c = Progress()
        @JvmField var i = -1L
        @JvmField var f: Handler? = null
    }

    class Progress {
        @JvmField var a = 0L
        @JvmField var b = 0f
    }
}
