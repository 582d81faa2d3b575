// Stand-in for ExoPlayer 2's AdPlaybackState (not served): g is the state without ads, i reads one
// from a bundle (the app's v0, mode 1), b gives a field's Bundle key; a_3 is an ad group (h reads one,
// through the app's DispatchAdapter, kind 5).
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.h_2;

public final class a_2 implements h_2 {
    public static final com.google.android.exoplayer2.source.ads.a_2 g =
            new com.google.android.exoplayer2.source.ads.a_2(null, new a_3[0], 0L, -9223372036854775807L, 0);
    public static final h_2.a_2 i = new com.google.android.exoplayer2.v0(1);
    public final Object adsId;
    public final a_3[] adGroups;
    public final long adResumePositionUs;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public a_2(Object adsId, a_3[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.adGroups = adGroups;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    public static String b(int field) {
        return Integer.toString(field, 36);
    }

    /** AdPlaybackState.AdGroup: its time, ad count, ad states, URIs, durations, resume offset and whether it is server-side inserted; b gives a field's Bundle key. */
    public static final class a_3 implements h_2 {
        public static final h_2.a_2 h = new com.application.zomato.faq.viewmodels.DispatchAdapter(5);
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
