// Stand-in for media3's StarRating (t) (not served): its creator (g) reads one back from the bundle
// that holds its rating type (2).
package androidx.media3.common;

public final class t extends p {
    public static final e_2.a_2<t> g = bundle -> {
        if (bundle.getInt(a, -1) != 2) throw new IllegalArgumentException();
        return new t();
    };
}
