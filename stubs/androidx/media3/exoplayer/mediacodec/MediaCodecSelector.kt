package androidx.media3.exoplayer.mediacodec

/** Stand-in for media3's MediaCodecSelector (not served): picks the decoders for a MIME type. */
interface MediaCodecSelector {
    @Throws(MediaCodecUtil.DecoderQueryException::class)
    fun getDecoderInfos(mimeType: String, requiresSecureDecoder: Boolean, requiresTunnelingDecoder: Boolean): List<MediaCodecInfo>
}
