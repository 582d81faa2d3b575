package androidx.media3.extractor.ts

/** Stand-in for media3's PsExtractor (not served): reads nothing. */
class PsExtractor : androidx.media3.extractor.k_2
