// Stand-in for ExoPlayer 2's AdsMediaSource (not served).
package com.google.android.exoplayer2.source.ads

class AdsMediaSource
