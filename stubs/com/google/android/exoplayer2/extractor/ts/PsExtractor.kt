package com.google.android.exoplayer2.extractor.ts

import com.google.android.exoplayer2.extractor.e_2

/** Stand-in for ExoPlayer 2's PsExtractor (not served): the MPEG-PS extractor (nothing is decoded here). */
class PsExtractor : e_2
