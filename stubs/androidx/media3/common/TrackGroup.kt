package androidx.media3.common

/** Stands in for media3's TrackGroup (media3 is not served): a group of tracks of one type (1 audio, 3 text), named by their labels. */
class TrackGroup(val type: Int, vararg val labels: String) {
    val length: Int get() = labels.size
}
