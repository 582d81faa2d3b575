package com.google.android.exoplayer2.extractor

/** Stand-in for ExoPlayer 2's Extractor (not served): a container format reader; nothing is read here. */
interface e_2
