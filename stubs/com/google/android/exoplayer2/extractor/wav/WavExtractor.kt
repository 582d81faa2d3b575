package com.google.android.exoplayer2.extractor.wav

/** Stand-in for ExoPlayer 2's WavExtractor (not served): reads nothing. */
class WavExtractor : com.google.android.exoplayer2.extractor.e_2
