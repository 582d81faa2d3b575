// Stand-in for ExoPlayer 2's AdsMediaSource (not served): b_2 is its ad-prepare listener.
package com.google.android.exoplayer2.source.ads

class AdsMediaSource {
    class b_2
}
