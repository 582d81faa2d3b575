package androidx.media3.common

/** Stand-in for media3's MediaItem (not served): the item a transition event is about. */
class MediaItem
