// Stand-in for ExoPlayer 2's StarRating (not served): a number of stars out of a maximum, or
// unrated (-1); a gives its bundle keys.
package com.google.android.exoplayer2;

public final class StarRating implements h_2 {
    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars) {
        this(maxStars, -1f);
    }

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
