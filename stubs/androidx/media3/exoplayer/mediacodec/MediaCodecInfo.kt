package androidx.media3.exoplayer.mediacodec

/** Stand-in for media3's MediaCodecInfo (not served): a decoder's name and the MIME type it decodes. */
class MediaCodecInfo(val name: String, val mimeType: String)
