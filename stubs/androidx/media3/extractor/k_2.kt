package androidx.media3.extractor

/** Stand-in for media3's Extractor (not served): a container format reader; nothing is read here. */
interface k_2
