package com.google.android.exoplayer2.source

/** Stand-in for ExoPlayer 2's LoadEventInfo (not served): the load an event is about. */
class m
