package com.google.android.exoplayer2.text

import android.graphics.Bitmap
import android.text.Layout
import com.google.android.exoplayer2.h_2

/** Stand-in for ExoPlayer 2's Cue (not served): a subtitle cue, made through its Builder; a gives a field's Bundle key. */
class Cue private constructor(val builder: Builder) : h_2 {
    /** The cue's text (a), bitmap (b), alignments (c, d), line and type (e, f), anchors, position and sizes (g to m), window colour (n, o), vertical type (p) and shear (q). */
    class Builder {
        @JvmField var a: CharSequence? = null
        @JvmField var b: Bitmap? = null
        @JvmField var c: Layout.Alignment? = null
        @JvmField var d: Layout.Alignment? = null
        @JvmField var e = -3.4028235E38f
        @JvmField var f = Int.MIN_VALUE
        @JvmField var g = Int.MIN_VALUE
        @JvmField var h = -3.4028235E38f
        @JvmField var i = Int.MIN_VALUE
        @JvmField var j = Int.MIN_VALUE
        @JvmField var k = -3.4028235E38f
        @JvmField var l = -3.4028235E38f
        @JvmField var m = -3.4028235E38f
        @JvmField var n = false
        @JvmField var o = -16777216
        @JvmField var p = Int.MIN_VALUE
        @JvmField var q = 0f

        fun a(): Cue = Cue(this)
    }

    companion object {
        @JvmStatic
        fun a(field: Int): String = Integer.toString(field, 36)
    }
}
