package com.google.android.exoplayer2.trackselection

import com.google.android.exoplayer2.h_2
import com.google.android.exoplayer2.source.h0
import com.google.android.exoplayer2.util.MimeTypes
import com.google.common.collect.ImmutableMap

/** Stand-in for ExoPlayer 2's TrackSelectionOverrides (not served): the overrides keyed by their track group. */
class TrackSelectionOverrides(val overrides: ImmutableMap<Any?, Any?>) : h_2 {
    constructor(overrides: Map<Any?, Any?>) : this(ImmutableMap.copyOf(overrides))

    /** Builds overrides from the ones given; those of one track type can be cleared. */
    class Builder(overrides: Map<Any?, Any?>) {
        val overrides = HashMap(overrides)

        fun clearOverridesOfType(trackType: Int) {
            overrides.values.removeAll { MimeTypes.getTrackType((it as a_2).a.b.firstOrNull()?.l) == trackType }
        }
    }

    /** One override (TrackSelectionOverride): its track group (a) and the tracks chosen in it; c makes one back from a Bundle. */
    class a_2 @JvmOverloads constructor(@JvmField val a: h0, val trackIndices: List<Int> = emptyList()) : h_2 {
        companion object {
            @JvmField
            val c = h_2.a_2 { bundle ->
                a_2(h0.d.b(bundle.getBundle(Integer.toString(0, 36))!!) as h0, bundle.getIntArray(Integer.toString(1, 36))?.toList().orEmpty())
            }
        }
    }
}
