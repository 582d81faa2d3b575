// Stand-in for ExoPlayer 2's Timeline (not served): a Period, the bundle keys it is stored under
// (e) and f, which sets its fields; p tells whether the timeline is empty, g fills a period by its uid.
package com.google.android.exoplayer2;

public abstract class Timeline {
    public static final class Period implements h_2 {
        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public com.google.android.exoplayer2.source.ads.a_2 adPlaybackState = com.google.android.exoplayer2.source.ads.a_2.g;
        public boolean isPlaceholder;

        public static String e(int field) {
            return Integer.toString(field, 36);
        }

        public Period f(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                com.google.android.exoplayer2.source.ads.a_2 adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }

    public abstract boolean p();

    public abstract Period g(Object uid, Period period);
}
