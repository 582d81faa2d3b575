package com.google.android.exoplayer2.util

import android.os.Build

/** Stand-in for ExoPlayer 2's Util (not served): a is the device's SDK_INT. */
object u {
    @JvmField
    val a: Int = Build.VERSION.SDK_INT
}
