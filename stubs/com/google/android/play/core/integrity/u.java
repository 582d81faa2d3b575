// Stand-in for a Play Core precondition helper (not served): o fails on a false argument.
package com.google.android.play.core.integrity;

public final class u {
    public static void o(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }
}
