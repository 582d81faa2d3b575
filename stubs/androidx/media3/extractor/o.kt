package androidx.media3.extractor

import android.net.Uri

/** Stand-in for media3's ExtractorsFactory (not served): makes the extractors for a media URI. */
fun interface o {
    fun a(uri: Uri, responseHeaders: Map<*, *>): Array<k_2>
}
