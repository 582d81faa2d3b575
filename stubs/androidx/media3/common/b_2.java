// Stand-in for media3's AdPlaybackState (not served): g is the state without ads, m reads one from
// a bundle (no ad groups are kept).
package androidx.media3.common;

public final class b_2 implements e_2 {
    public static final b_2 g = new b_2();
    public static final e_2.a_2<b_2> m = bundle -> g;

    /** An ad group: its time, ad counts, the ads' states, URIs and durations, resume offset and whether it was inserted server-side; i to p are its bundle keys. */
    public static final class a_2 implements e_2 {
        public static final String i = Integer.toString(0, 36);
        public static final String j = Integer.toString(1, 36);
        public static final String k = Integer.toString(2, 36);
        public static final String l = Integer.toString(3, 36);
        public static final String m = Integer.toString(4, 36);
        public static final String n = Integer.toString(5, 36);
        public static final String o = Integer.toString(6, 36);
        public static final String p = Integer.toString(7, 36);

        public final long timeUs;
        public final int count;
        public final int originalCount;
        public final int[] states;
        public final android.net.Uri[] uris;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean isServerSideInserted;

        public a_2(long timeUs, int count, int originalCount, int[] states, android.net.Uri[] uris, long[] durationsUs,
                long contentResumeOffsetUs, boolean isServerSideInserted) {
            this.timeUs = timeUs;
            this.count = count;
            this.originalCount = originalCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.isServerSideInserted = isServerSideInserted;
        }
    }
}
