// Stand-in for ExoPlayer 2's AdPlaybackState (not served): g is the state without ads, i reads one
// from a bundle (no ad groups are kept); a_3 is an ad group.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.h_2;

public final class a_2 implements h_2 {
    public static final com.google.android.exoplayer2.source.ads.a_2 g = new com.google.android.exoplayer2.source.ads.a_2();
    public static final h_2.a_2 i = bundle -> g;

    /** AdPlaybackState.AdGroup: its time, ad count, ad states, URIs, durations, resume offset and whether it is server-side inserted; b gives a field's Bundle key. */
    public static final class a_3 implements h_2 {
        public final long timeUs;
        public final int count;
        public final int[] states;
        public final android.net.Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public a_3(long timeUs, int count, int[] states, android.net.Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }

        public static String b(int field) {
            return Integer.toString(field, 36);
        }
    }
}
