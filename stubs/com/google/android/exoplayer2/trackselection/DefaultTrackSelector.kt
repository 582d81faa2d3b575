package com.google.android.exoplayer2.trackselection

import com.google.android.exoplayer2.h_2

/** Stand-in for ExoPlayer 2's DefaultTrackSelector (not served): its SelectionOverride (d_2). */
class DefaultTrackSelector {
    /** A track group's chosen tracks (kept sorted) and their type; a gives a field's Bundle key. */
    class d_2(@JvmField val groupIndex: Int, tracks: IntArray, @JvmField val type: Int) : h_2 {
        @JvmField
        val tracks: IntArray = tracks.copyOf().apply { sort() }

        companion object {
            @JvmStatic
            fun a(field: Int): String = Integer.toString(field, 36)
        }
    }
}
