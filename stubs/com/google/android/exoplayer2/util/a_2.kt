package com.google.android.exoplayer2.util

import android.os.Bundle
import com.google.android.exoplayer2.h_2

/** Stand-in for ExoPlayer 2's BundleableUtil (not served): b makes each Bundle of a list back, or gives the default for no list; c makes one back, or null for no Bundle. */
object a_2 {
    @JvmStatic
    fun a(creator: h_2.a_2, bundles: List<Bundle>): List<h_2> = bundles.map { creator.b(it) }

    @JvmStatic
    fun b(creator: h_2.a_2, bundles: List<Bundle>?, defaultValue: List<h_2>): List<h_2> =
        bundles?.map { creator.b(it) } ?: defaultValue

    @JvmStatic
    fun c(creator: h_2.a_2, bundle: Bundle?): h_2? = bundle?.let { creator.b(it) }
}
