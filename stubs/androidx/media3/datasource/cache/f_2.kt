package androidx.media3.datasource.cache

/** Stand-in for media3's CacheWriter (not served): only its progress listener type. */
class f_2 {
    /** CacheWriter.ProgressListener: told the request length, the bytes cached and the bytes newly cached. */
    interface a_2 {
        fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long)
    }
}
