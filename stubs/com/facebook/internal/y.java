// Stand-in for the Facebook SDK's Utility (not served; R8 named it y).
package com.facebook.internal;

public final class y {
    public static final y a = new y();

    /** Whether data processing is restricted for this app; the SDK's default is not. */
    public static boolean x() {
        return false;
    }
}
