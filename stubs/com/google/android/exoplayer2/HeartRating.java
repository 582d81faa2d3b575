// Stand-in for ExoPlayer 2's HeartRating (not served): rated (hearted or not) or unrated; a gives
// its bundle keys.
package com.google.android.exoplayer2;

public final class HeartRating implements h_2 {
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

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
