package androidx.media3.extractor.ts

/** Stand-in for media3's TsExtractor (not served): the MPEG-TS extractor; reads nothing. */
class TsExtractor : androidx.media3.extractor.k_2
