// Stand-in for media3's PercentageRating (not served): its creator (e) reads one back from the bundle
// that holds its rating type (1).
package androidx.media3.common;

public final class PercentageRating extends p {
    public static final e_2.a_2<PercentageRating> e = bundle -> {
        if (bundle.getInt(a, -1) != 1) throw new IllegalArgumentException();
        return new PercentageRating();
    };
}
