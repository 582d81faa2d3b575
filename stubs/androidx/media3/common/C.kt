package androidx.media3.common

/** Stand-in for media3's constants (not served): the ones the app's player code uses. */
object C {
    const val TRACK_TYPE_AUDIO = 1
    const val TRACK_TYPE_TEXT = 3
    const val SELECTION_FLAG_FORCED = 2
}
