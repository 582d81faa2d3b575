package com.google.android.exoplayer2.extractor.ts

import com.google.android.exoplayer2.extractor.e_2

/** Stand-in for ExoPlayer 2's TsExtractor (not served): the MPEG-TS extractor (nothing is decoded here). */
class TsExtractor : e_2
