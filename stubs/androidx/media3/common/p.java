// Stand-in for media3's Rating (not served): the base of the rating kinds; a is the bundle key of
// the rating type.
package androidx.media3.common;

public abstract class p implements e_2 {
    public static final String a = Integer.toString(0, 36);
}
