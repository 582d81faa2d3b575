// Stand-in for ExoPlayer 2's ColorInfo (not served; R8 named it b_2): colour space, range, transfer and
// HDR static info; a gives a field's Bundle key.
package com.google.android.exoplayer2.video

import com.google.android.exoplayer2.h_2

class b_2(
    @JvmField val colorSpace: Int,
    @JvmField val colorRange: Int,
    @JvmField val colorTransfer: Int,
    @JvmField val hdrStaticInfo: ByteArray?
) : h_2 {
    companion object {
        @JvmStatic
        fun a(field: Int): String = Integer.toString(field, 36)
    }
}
