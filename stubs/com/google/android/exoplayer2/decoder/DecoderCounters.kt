package com.google.android.exoplayer2.decoder

/** Stand-in for ExoPlayer 2's DecoderCounters (not served): a decoder's counts, passed with its events. */
class DecoderCounters
