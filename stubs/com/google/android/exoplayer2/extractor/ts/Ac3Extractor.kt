package com.google.android.exoplayer2.extractor.ts

/** Stand-in for ExoPlayer 2's Ac3Extractor (not served): reads nothing. */
class Ac3Extractor : com.google.android.exoplayer2.extractor.e_2
