package androidx.media3.extractor.ts

/** Stand-in for media3's AdtsExtractor (not served): reads nothing. */
class AdtsExtractor : androidx.media3.extractor.k_2
