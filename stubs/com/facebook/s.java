// Stand-in for the Facebook SDK's UserSettingsManager (not served; R8 named it s): b tells whether
// app events are logged automatically, the SDK's default (on).
package com.facebook;

public final class s {
    public static boolean b() {
        return true;
    }
}
