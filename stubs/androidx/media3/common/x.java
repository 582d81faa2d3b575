// Stand-in for media3's Tracks (not served): the track groups (a_2, read by its creator j) kept in
// the list under key c.
package androidx.media3.common;

import java.util.List;

public final class x implements e_2 {
    public static final String c = Integer.toString(0, 36);
    public final List<x.a_2> groups;

    public x(List<x.a_2> groups) {
        this.groups = groups;
    }

    public static final class a_2 implements e_2 {
        public static final e_2.a_2<x.a_2> j = bundle -> new x.a_2();
    }
}
