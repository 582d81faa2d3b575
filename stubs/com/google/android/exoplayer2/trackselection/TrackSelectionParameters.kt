/*
 * Holds only overrides and disabled track types; ExoPlayer's class also keeps language and
 * video-size preferences.
 */
package com.google.android.exoplayer2.trackselection

import com.google.common.collect.ImmutableMap

/** Stand-in for ExoPlayer 2's TrackSelectionParameters (not served): the overrides and the track types switched off. */
class TrackSelectionParameters(
    val trackSelectionOverrides: TrackSelectionOverrides = TrackSelectionOverrides(ImmutableMap.of()),
    val disabledTrackTypes: Set<Int> = emptySet(),
) {
    fun buildUpon() = Builder(trackSelectionOverrides, disabledTrackTypes)

    class Builder(private var overrides: TrackSelectionOverrides, private var disabledTrackTypes: Set<Int>) {
        fun setTrackSelectionOverrides(overrides: TrackSelectionOverrides) = apply { this.overrides = overrides }
        fun setDisabledTrackTypes(disabledTrackTypes: Set<Int>) = apply { this.disabledTrackTypes = disabledTrackTypes }
        fun build() = TrackSelectionParameters(overrides, disabledTrackTypes)
    }
}
