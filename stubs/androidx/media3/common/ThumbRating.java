// Stand-in for media3's ThumbRating (not served): its creator (g) reads one back from the bundle
// that holds its rating type (3).
package androidx.media3.common;

public final class ThumbRating extends p {
    public static final e_2.a_2<ThumbRating> g = bundle -> {
        if (bundle.getInt(a, -1) != 3) throw new IllegalArgumentException();
        return new ThumbRating();
    };
}
