package androidx.media3.common

/** Stands in for media3's Tracks (media3 is not served): the track groups of the media being played. */
class Tracks(val groups: List<Group>) {
    class Group(val mediaTrackGroup: TrackGroup) {
        val type: Int get() = mediaTrackGroup.type
    }
}
