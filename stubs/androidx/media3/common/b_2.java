// Stand-in for media3's AdPlaybackState (not served): g is the state without ads, m reads one from
// a bundle (no ad groups are kept).
package androidx.media3.common;

public final class b_2 implements e_2 {
    public static final b_2 g = new b_2();
    public static final e_2.a_2<b_2> m = bundle -> g;
}
