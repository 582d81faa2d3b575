package androidx.media3.exoplayer

/** Stand-in for media3's DecoderCounters (not served): a decoder's counts. */
class DecoderCounters
