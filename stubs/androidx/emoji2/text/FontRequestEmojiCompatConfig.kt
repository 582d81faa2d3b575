// Stand-in for emoji2's FontRequestEmojiCompatConfig (not in the build): its metadata loader
// fetches the emoji font through the font provider and tells its callback.
package androidx.emoji2.text

import android.content.Context
import android.graphics.Typeface
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat

class FontRequestEmojiCompatConfig {
    open class FontProviderHelper {
        open fun buildTypeface(context: Context, font: FontsContractCompat.FontInfo): Typeface? =
            FontsContractCompat.buildTypeface(context, null, arrayOf(font))
    }

    class FontRequestMetadataLoader(@JvmField val mContext: Context, private val request: FontRequest, @JvmField val mFontProviderHelper: FontProviderHelper) {
        @JvmField val mLock = Any()
        @JvmField var mCallback: EmojiCompat.MetadataRepoLoaderCallback? = null

        /** The first font the provider returns; a failed fetch throws. */
        fun retrieveFontInfo(): FontsContractCompat.FontInfo {
            val result = FontsContractCompat.fetchFonts(mContext, null, request)
            if (result.statusCode != 0) throw RuntimeException("fetchFonts failed (${result.statusCode})")
            return result.fonts.firstOrNull() ?: throw RuntimeException("fetchFonts failed (empty result)")
        }

        fun cleanUp() {
            synchronized(mLock) { mCallback = null }
        }
    }
}
