package androidx.media3.exoplayer.mediacodec

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList

/**
 * Stand-in for media3's MediaCodecUtil (not served): lists the device's decoders for a MIME type; for raw audio the
 * platform's software decoders go first, ranked by their score (f_2) through the app's comparator m (kind 0).
 */
object MediaCodecUtil {
    /** The pattern of a codec profile's number. */
    @JvmField
    val a: java.util.regex.Pattern = java.util.regex.Pattern.compile("^\\D?(\\d+)$")

    class DecoderQueryException(cause: Throwable) : Exception("Failed to query underlying media codecs", cause)

    /** MediaCodecUtil.ScoreProvider: a decoder's score; higher goes first. */
    interface f_2 {
        fun f(decoderInfo: Any?): Int
    }

    private fun sortByScore(decoderInfos: MutableList<MediaCodecInfo>, scoreProvider: f_2) =
        decoderInfos.sortWith(m(scoreProvider, 0))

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
            .toMutableList()
            .also { decoderInfos ->
                if (mimeType == "audio/raw") sortByScore(decoderInfos, object : f_2 {
                    override fun f(decoderInfo: Any?): Int {
                        val name = (decoderInfo as MediaCodecInfo).name
                        return if (name.startsWith("OMX.google") || name.startsWith("c2.android")) 1 else 0
                    }
                })
            }
    } catch (e: RuntimeException) {
        throw DecoderQueryException(e)
    }
}
