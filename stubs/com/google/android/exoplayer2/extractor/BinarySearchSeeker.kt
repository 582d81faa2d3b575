// Stand-in for ExoPlayer 2's BinarySearchSeeker (not served): its timestamp converter.
package com.google.android.exoplayer2.extractor

class BinarySearchSeeker {
    interface c_2 {
        fun b(timeUs: Long): Long
    }
}
