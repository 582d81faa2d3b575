package com.google.android.exoplayer2.extractor.ts

import com.google.android.exoplayer2.extractor.e_2

/** Stand-in for ExoPlayer 2's AdtsExtractor (not served): the AAC ADTS extractor (nothing is decoded here). */
class AdtsExtractor : e_2
