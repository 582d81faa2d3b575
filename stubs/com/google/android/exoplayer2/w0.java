// Stand-in for ExoPlayer 2's Tracks (not served; R8 named w0): its track groups (a_2, read by e);
// b is the empty one.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public final class w0 implements h_2 {
    public static final w0 b = new w0(Collections.emptyList());
    public final List<?> groups;

    public w0(List<?> groups) {
        this.groups = groups;
    }

    public static final class a_2 implements h_2 {
        public static final h_2.a_2 e = bundle -> new w0.a_2();
    }
}
