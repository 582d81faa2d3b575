package androidx.media3.extractor

import android.net.Uri

/** Stand-in for media3's ExtractorsFactory (not served): makes the extractors for a media URI (a), or for any (c; this
 * stand-in's no-arg form defaults to the URI form with an empty URI and no headers). */
fun interface o {
    fun c(): Array<k_2> = a(Uri.EMPTY, emptyMap<Any, Any>())

    fun a(uri: Uri, responseHeaders: Map<*, *>): Array<k_2>
}
