package com.google.android.exoplayer2.ui

import android.content.Context
import android.graphics.Rect
import android.view.View

/** Stand-in for ExoPlayer 2's DefaultTimeBar (not served; R8 named it f_2; nothing is drawn): the scrubber's scale (F) over the seek bounds (a). */
class f_2(context: Context) : View(context) {
    @JvmField
    val a = Rect()

    @JvmField
    var F = 1f
}
