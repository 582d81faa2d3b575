// Stand-in for ExoPlayer 2's AdPlaybackState (not served): g is the state without ads, i reads one
// from a bundle (no ad groups are kept).
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.h_2;

public final class a_2 implements h_2 {
    public static final com.google.android.exoplayer2.source.ads.a_2 g = new com.google.android.exoplayer2.source.ads.a_2();
    public static final h_2.a_2 i = bundle -> g;
}
