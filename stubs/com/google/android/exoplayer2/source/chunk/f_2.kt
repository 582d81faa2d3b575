package com.google.android.exoplayer2.source.chunk

/** Stand-in for ExoPlayer 2's ChunkExtractor (not served): only its Factory type (a_2). */
class f_2 {
    interface a_2
}
