package com.google.android.exoplayer2.util

import android.os.Build

/** Stand-in for ExoPlayer 2's Util (not served): a is the device's SDK_INT, j clamps a value. */
object u {
    @JvmField
    val a: Int = Build.VERSION.SDK_INT

    /** The value clamped to min..max. */
    @JvmStatic
    fun j(value: Long, min: Long, max: Long): Long = value.coerceAtLeast(min).coerceAtMost(max)
}
