// Stand-in for media3's DownloadService (not served): a_2 its download-manager helper, b the manager.
package androidx.media3.exoplayer.offline

open class DownloadService {
    class a_2(@JvmField val b: f_2)
}
