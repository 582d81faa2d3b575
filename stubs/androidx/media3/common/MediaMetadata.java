// Stand-in for media3's MediaMetadata (not served): a media item's titles, artwork, ratings and
// numbers as its Builder collects them; I is the empty one, the other statics are its bundle keys.
package androidx.media3.common;

public final class MediaMetadata implements e_2 {
    public static final MediaMetadata I = new MediaMetadata(new Builder());
    public static final String J = Integer.toString(0, 36);
    public static final String L = Integer.toString(1, 36);
    public static final String L0 = Integer.toString(2, 36);
    public static final String M = Integer.toString(3, 36);
    public static final String M0 = Integer.toString(4, 36);
    public static final String N0 = Integer.toString(5, 36);
    public static final String O0 = Integer.toString(6, 36);
    public static final String P = Integer.toString(7, 36);
    public static final String P0 = Integer.toString(8, 36);
    public static final String Q = Integer.toString(9, 36);
    public static final String Q0 = Integer.toString(10, 36);
    public static final String R = Integer.toString(11, 36);
    public static final String R0 = Integer.toString(12, 36);
    public static final String S = Integer.toString(13, 36);
    public static final String S0 = Integer.toString(14, 36);
    public static final String T = Integer.toString(15, 36);
    public static final String T0 = Integer.toString(16, 36);
    public static final String U0 = Integer.toString(17, 36);
    public static final String V0 = Integer.toString(18, 36);
    public static final String W = Integer.toString(19, 36);
    public static final String W0 = Integer.toString(20, 36);
    public static final String X = Integer.toString(21, 36);
    public static final String X0 = Integer.toString(22, 36);
    public static final String Y = Integer.toString(23, 36);
    public static final String Y0 = Integer.toString(24, 36);
    public static final String Z = Integer.toString(25, 36);
    public static final String Z0 = Integer.toString(26, 36);
    public static final String a1 = Integer.toString(27, 36);
    public static final String b1 = Integer.toString(28, 36);
    public static final String c1 = Integer.toString(29, 36);
    public static final String d1 = Integer.toString(30, 36);
    public static final String e1 = Integer.toString(31, 36);
    public static final String k0 = Integer.toString(32, 36);

    public final Builder values;

    public MediaMetadata(Builder builder) {
        // Keeps the Builder itself, so a later write to it shows here; media3 copies each field
        // into its own final field.
        values = builder;
    }

    public static final class Builder {
        public CharSequence b;
        public CharSequence a;
        public CharSequence c;
        public CharSequence d;
        public CharSequence e;
        public CharSequence f;
        public CharSequence g;
        public byte[] j;
        public Integer k;
        public android.net.Uri l;
        public CharSequence x;
        public CharSequence y;
        public CharSequence z;
        public CharSequence C;
        public CharSequence D;
        public CharSequence E;
        public android.os.Bundle G;
        public p h;
        public p i;
        public Integer m;
        public Integer n;
        public Integer o;
        public Boolean p;
        public Boolean q;
        public Integer r;
        public Integer s;
        public Integer t;
        public Integer u_2;
        public Integer v;
        public Integer w;
        public Integer A;
        public Integer B;
        public Integer F;
    }
}
