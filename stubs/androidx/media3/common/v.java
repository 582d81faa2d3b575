// Stand-in for media3's TrackGroup (not served; R8 named it v): an id and its formats; f and g are
// its bundle keys.
package androidx.media3.common;

public final class v implements e_2 {
    public static final String f = Integer.toString(0, 36);
    public static final String g = Integer.toString(1, 36);

    public final String id;
    public final Format[] formats;

    public v(String id, Format... formats) {
        this.id = id;
        this.formats = formats;
    }
}
