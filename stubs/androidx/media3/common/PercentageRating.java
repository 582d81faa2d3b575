// Stand-in for media3's PercentageRating (not served): a percentage, or unrated (-1); d is its
// bundle key, and its creator (e) is the app's CaseDispatcher (case 5), which reads one back from
// the bundle that holds its rating type (1).
package androidx.media3.common;

public final class PercentageRating extends p {
    public static final String d = Integer.toString(1, 36);
    public static final e_2.a_2<e_2> e = new androidx.camera.camera2.internal.CaseDispatcher(5);

    public final float percent;

    public PercentageRating() {
        percent = -1f;
    }

    public PercentageRating(float percent) {
        this.percent = percent;
    }
}
