package androidx.media3.exoplayer.mediacodec

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList

/** Stand-in for media3's MediaCodecUtil (not served): lists the device's decoders for a MIME type. */
object MediaCodecUtil {
    class DecoderQueryException(cause: Throwable) : Exception("Failed to query underlying media codecs", cause)

    @JvmStatic
    @Throws(DecoderQueryException::class)
    fun getDecoderInfos(mimeType: String, secure: Boolean, tunneling: Boolean): List<MediaCodecInfo> = try {
        MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
            .filter { info -> !info.isEncoder && info.supportedTypes.any { it.equals(mimeType, ignoreCase = true) } }
            .filter { info ->
                val capabilities = info.getCapabilitiesForType(mimeType)
                (!secure || capabilities.isFeatureSupported(CodecCapabilities.FEATURE_SecurePlayback)) &&
                    (!tunneling || capabilities.isFeatureSupported(CodecCapabilities.FEATURE_TunneledPlayback))
            }
            .map { MediaCodecInfo(it.name, mimeType) }
    } catch (e: RuntimeException) {
        throw DecoderQueryException(e)
    }
}
