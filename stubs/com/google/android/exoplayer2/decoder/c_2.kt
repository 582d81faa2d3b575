package com.google.android.exoplayer2.decoder

/** Stand-in for ExoPlayer 2's DecoderReuseEvaluation (not served), passed with format events. */
class c_2
