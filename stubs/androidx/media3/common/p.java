// Stand-in for media3's Rating (not served): the base of the rating kinds; a is the bundle key of
// the rating type.
package androidx.media3.common;

public abstract class p implements e_2 {
    public static final String a = Integer.toString(0, 36);

    /** Reads a rating of any kind back from its bundle. */
    public static final e_2.a_2<p> b = bundle -> {
        switch (bundle.getInt(a, -1)) {
            case 0: return HeartRating.g.b_6(bundle);
            case 1: return (p) PercentageRating.e.b_6(bundle);
            case 2: return t.g.b_6(bundle);
            case 3: return ThumbRating.g.b_6(bundle);
            default: throw new IllegalArgumentException("Unknown RatingType");
        }
    };
}
