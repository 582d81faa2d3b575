// Stand-in for the Facebook SDK's in-app purchase auto-logger (not served; R8 named it g_2): b
// tells whether it is enabled; a starts it, which finds no billing library here.
package com.facebook.appevents.iap;

import java.util.concurrent.atomic.AtomicBoolean;

public final class g_2 {
    public static final g_2 a = new g_2();
    public static final AtomicBoolean b = new AtomicBoolean(false);

    public static void a() {
    }
}
