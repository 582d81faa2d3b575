// Stand-in for the Facebook SDK's codeless event manager (not served; R8 named it c_2): f tells
// whether codeless events are on.
package com.facebook.appevents.codeless;

import java.util.concurrent.atomic.AtomicBoolean;

public final class c_2 {
    public static final c_2 a = new c_2();
    public static final AtomicBoolean f = new AtomicBoolean(false);
    /** Whether a codeless session check was started. */
    public static volatile boolean h;
}
