package androidx.media3.common

/** Stands in for media3's TrackSelectionOverride (media3 is not served): the tracks of a group picked by hand. */
class TrackSelectionOverride(val mediaTrackGroup: TrackGroup, val trackIndices: List<Int>) {
    val type: Int get() = mediaTrackGroup.type
}
