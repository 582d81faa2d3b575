package com.google.android.exoplayer2.metadata.id3

/** Stand-in for ExoPlayer 2's Id3Decoder (not served): its FramePredicate (a_2) picks the frames to decode. */
class Id3Decoder {
    interface a_2 {
        fun d(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }
}
