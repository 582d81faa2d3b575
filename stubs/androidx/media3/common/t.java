// Stand-in for media3's StarRating (not served; R8 named it t): a number of stars out of a maximum,
// or unrated (-1); e and f are its bundle keys, g reads one back from the bundle that holds its
// rating type (2).
package androidx.media3.common;

public final class t extends p {
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);
    public static final e_2.a_2<t> g = bundle -> {
        if (bundle.getInt(a, -1) != 2) throw new IllegalArgumentException();
        float stars = bundle.getFloat(f, -1f);
        return stars == -1f ? new t(bundle.getInt(e, 5)) : new t(bundle.getInt(e, 5), stars);
    };

    public final int maxStars;
    public final float starRating;

    public t(int maxStars) {
        this(maxStars, -1f);
    }

    public t(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
