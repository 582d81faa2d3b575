// Stand-in for media3's ProgressiveDownloader (not served): e is its progress listener.
package androidx.media3.exoplayer.offline

class k_2 {
    @JvmField var e: Any? = null
}
