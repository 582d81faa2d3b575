package androidx.media3.datasource

import android.net.Uri

/** Stand-in for media3's DataSpec (not served): a request's address and headers; a adds headers. */
class DataSpec(@JvmField val uri: Uri, @JvmField val httpRequestHeaders: Map<String, String> = emptyMap()) {
    fun a(additionalHeaders: Map<String, String>): DataSpec = DataSpec(uri, httpRequestHeaders + additionalHeaders)
}
