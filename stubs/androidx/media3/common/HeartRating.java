// Stand-in for media3's HeartRating (not served): its creator (g) reads one back from the bundle
// that holds its rating type (0).
package androidx.media3.common;

public final class HeartRating extends p {
    public static final e_2.a_2<HeartRating> g = bundle -> {
        if (bundle.getInt(a, -1) != 0) throw new IllegalArgumentException();
        return new HeartRating();
    };
}
