// Stand-in for media3's Timeline (not served): a Period and the bundle keys it is stored under
// (h to l); i sets its fields.
package androidx.media3.common;

/**
 * This stub declares none of the members of media3's Timeline, such as getWindowCount or
 * getPeriod; only the Period type is here.
 */
public abstract class Timeline {
    public static final class Period implements e_2 {
        public static final String h = Integer.toString(0, 36);
        public static final String i = Integer.toString(1, 36);
        public static final String j = Integer.toString(2, 36);
        public static final String k = Integer.toString(3, 36);
        public static final String l = Integer.toString(4, 36);

        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public b_2 adPlaybackState = b_2.g;
        public boolean isPlaceholder;

        public Period i(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                b_2 adPlaybackState, boolean isPlaceholder) {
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
}
