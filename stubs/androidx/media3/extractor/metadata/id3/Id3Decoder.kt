package androidx.media3.extractor.metadata.id3

/** Stand-in for media3's Id3Decoder (not served): a_2 picks which ID3 frames are decoded. */
class Id3Decoder {
    fun interface a_2 {
        fun d(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean
    }
}
