package com.google.android.exoplayer2.util

/** Stand-in for ExoPlayer 2's MimeTypes (not served): the track type of a MIME type. */
object MimeTypes {
    @JvmStatic
    fun getTrackType(mimeType: String?): Int = when (mimeType?.substringBefore('/')) {
        null -> -1
        "audio" -> 1
        "video" -> 2
        "text" -> 3
        else -> -1
    }
}
