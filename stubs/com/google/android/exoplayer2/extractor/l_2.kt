// Stand-in for ExoPlayer 2's FlacStreamMetadata (not served): e the sample rate, j the total samples.
package com.google.android.exoplayer2.extractor

class l_2(@JvmField val e: Int, @JvmField val j: Long)
