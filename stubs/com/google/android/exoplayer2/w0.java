// Stand-in for ExoPlayer 2's TracksInfo (not served; R8 named it w0): its track groups (a_2, made
// back from a Bundle by the app's v0, mode 0); b is the empty one.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public final class w0 implements h_2 {
    public static final w0 b = new w0(Collections.emptyList());
    public final List<?> groups;

    public w0(List<?> groups) {
        this.groups = groups;
    }

    /** TrackGroupInfo: the group, each track's support, the track type and which tracks are selected; a gives a field's Bundle key. */
    public static final class a_2 implements h_2 {
        public static final h_2.a_2 e = new v0(0);
        public final com.google.android.exoplayer2.source.h0 trackGroup;
        public final int[] trackSupport;
        public final int trackType;
        public final boolean[] trackSelected;

        public a_2(com.google.android.exoplayer2.source.h0 trackGroup, int[] trackSupport, int trackType, boolean[] trackSelected) {
            this.trackGroup = trackGroup;
            this.trackSupport = trackSupport;
            this.trackType = trackType;
            this.trackSelected = trackSelected;
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }
    }
}
