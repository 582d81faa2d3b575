// Stand-in for ExoPlayer 2's HlsSampleStreamWrapper (not served; R8 named it k_2): B finishes
// preparing once its tracks are known; no HLS stream is read here.
package com.google.android.exoplayer2.source.hls

class k_2 {
    fun B() {}
}
