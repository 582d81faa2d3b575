// Stand-in for emoji2's MetadataRepo (not in the build): the emoji font and its metadata buffer.
package androidx.emoji2.text

import android.graphics.Typeface
import java.nio.ByteBuffer

class MetadataRepo private constructor(val typeface: Typeface, val metadata: ByteBuffer) {
    companion object {
        @JvmStatic
        fun create(typeface: Typeface, buffer: ByteBuffer) = MetadataRepo(typeface, buffer)
    }
}
