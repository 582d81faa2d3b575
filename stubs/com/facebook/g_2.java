// Stand-in for the Facebook SDK's FacebookSdk (not served): holds the application context that
// the app hands it when it starts.
package com.facebook;

import android.content.Context;

public final class g_2 {
    public static final g_2 a = new g_2();
    private static Context applicationContext;

    public static void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context a() {
        return applicationContext;
    }
}
