package com.google.android.exoplayer2.extractor

import android.net.Uri

/** Stand-in for ExoPlayer 2's ExtractorsFactory (not served): makes the extractors for a media URI. */
fun interface i_2 {
    fun a_6(uri: Uri, responseHeaders: Map<*, *>): Array<e_2>
}
