package com.google.android.exoplayer2.source

/** Stand-in for ExoPlayer 2's MediaLoadData (not served): the media data a load event is about. */
class p
