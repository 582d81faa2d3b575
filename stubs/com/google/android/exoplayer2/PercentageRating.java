// Stand-in for ExoPlayer 2's PercentageRating (not served): a percentage, or unrated (-1).
package com.google.android.exoplayer2;

public final class PercentageRating implements h_2 {
    public final float percent;

    public PercentageRating() {
        percent = -1f;
    }

    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
