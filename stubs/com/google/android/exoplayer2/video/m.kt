// Stand-in for ExoPlayer 2's VideoSize (not served): a video's width (a) and height (b) in pixels, its
// unapplied rotation and pixel aspect ratio; the static a gives a field's Bundle key.
package com.google.android.exoplayer2.video

import com.google.android.exoplayer2.h_2

class m(
    @JvmField val a: Int,
    @JvmField val b: Int = 0,
    @JvmField val unappliedRotationDegrees: Int = 0,
    @JvmField val pixelWidthHeightRatio: Float = 1f
) : h_2 {
    companion object {
        @JvmStatic
        fun a(field: Int): String = Integer.toString(field, 36)
    }
}
