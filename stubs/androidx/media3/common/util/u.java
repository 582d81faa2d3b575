// Stand-in for media3's Util (not served; R8 named it u): a is the device's API level.
package androidx.media3.common.util;

public final class u {
    public static final int a = android.os.Build.VERSION.SDK_INT;
}
