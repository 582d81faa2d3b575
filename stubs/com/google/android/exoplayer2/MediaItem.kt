package com.google.android.exoplayer2

/** Stand-in for ExoPlayer 2's MediaItem (not served): the item an event is about. */
class MediaItem
