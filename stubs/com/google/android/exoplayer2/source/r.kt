// Stand-in for ExoPlayer 2's MediaPeriodId (not served; R8 named it r): the period's uid (a) and its
// ad group index (b, -1 when it is not an ad); a() tells whether it is an ad.
package com.google.android.exoplayer2.source

open class r(@JvmField val a: Any? = null, @JvmField val b: Int = -1) {
    fun a(): Boolean = b != -1

    override fun equals(other: Any?): Boolean = other is r && other.a == a && other.b == b

    override fun hashCode(): Int = 31 * (a?.hashCode() ?: 0) + b
}
