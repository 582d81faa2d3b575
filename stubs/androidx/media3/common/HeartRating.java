// Stand-in for media3's HeartRating (not served): rated (hearted or not) or unrated; e and f are
// its bundle keys, g reads one back from the bundle that holds its rating type (0).
package androidx.media3.common;

public final class HeartRating extends p {
    public static final String e = Integer.toString(1, 36);
    public static final String f = Integer.toString(2, 36);
    public static final e_2.a_2<HeartRating> g = bundle -> {
        if (bundle.getInt(a, -1) != 0) throw new IllegalArgumentException();
        return bundle.getBoolean(e, false) ? new HeartRating(bundle.getBoolean(f, false)) : new HeartRating();
    };

    public final boolean rated;
    public final boolean isHeart;

    public HeartRating() {
        rated = false;
        isHeart = false;
    }

    public HeartRating(boolean isHeart) {
        rated = true;
        this.isHeart = isHeart;
    }
}
