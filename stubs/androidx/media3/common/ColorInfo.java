// Stand-in for media3's ColorInfo (not served): a video's colour space, range and transfer and its
// HDR info; f has none set, g to j are its bundle keys.
package androidx.media3.common;

public final class ColorInfo implements e_2 {
    public static final ColorInfo f = new ColorInfo(-1, -1, -1, null);
    public static final String g = Integer.toString(0, 36);
    public static final String h = Integer.toString(1, 36);
    public static final String i = Integer.toString(2, 36);
    public static final String j = Integer.toString(3, 36);

    public final int colorSpace;
    public final int colorRange;
    public final int colorTransfer;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.colorRange = colorRange;
        this.colorTransfer = colorTransfer;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
